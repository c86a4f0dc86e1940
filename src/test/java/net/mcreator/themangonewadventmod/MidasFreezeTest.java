/*
 * Tests the midas freeze on stub entities. A frozen server entity must ignore motion, knockback
 * and field writes and play sounds, release must restore gravity and the saved NoGravity value,
 * and a client must follow only the synced flag. Each level overrides sound playing to update one
 * shared log.
 */
package net.mcreator.themangonewadventmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mcreator.themangonewadventmod.utils.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MidasFreezeTest {
	static {
		// Constructs the mod at class load, so the midas effect exists before the fields use it.
		new TheMangoNewAdventModMod();
	}

	/**
	 * Sound log: the count of sounds played, then the y and source of the last one, starting at a
	 * count of 0.
	 */
	List<Object> sound = List.of(0);
	Mob mob = new Mob(level(false));

	Level level(boolean client) {
		return new Level(client) {
			public void m_6263_(Player except, double x, double y, double z, SoundEvents event, SoundSource source, float volume, float pitch) {
				sound = List.of((int) sound.get(0) + 1, y, source);
			}
		};
	}

	LivingEntity frozen(LivingEntity entity, int ticks) {
		// Ticks once after adding, which leaves ticks - 1 on the effect and the entity in its
		// frozen state.
		entity.activeEffects.put(TheMangoNewAdventModMod.MIDAS.get(), ticks);
		entity.tick();
		return entity;
	}

	List<Object> state(LivingEntity e) {
		return List.of(e.m_20186_(), e.m_20068_(), ((MidasFrozenDataAccess) e).themangonewadventmod$isMidasFrozenSynced(), e.m_146908_(), e.f_20883_, e.f_19854_, e.m_20184_(), e.isPushable(), e.f_19789_);
	}

	@Test
	void serverFreezeHoldsTheEntityAsItWas() {
		List<Object> snapshot = state(frozen(mob, 5));
		mob.m_20256_(new Vec3(1, 1, 1));
		mob.travel(Vec3.f_82478_);
		mob.knockback(1, 1, 1);
		assertEquals(snapshot, state(mob));
		mob.m_146922_(1);
		mob.f_19854_ = mob.f_20883_ = mob.f_19789_ = 1;
		mob.tick();
		// Frozen means gravity off, synced flag on, zero motion and not pushable; two frozen ticks
		// log two sounds, the last at y 0.75 in NEUTRAL.
		assertEquals(List.of(List.of(0.0, true, true, 0f, 0f, 0.0, Vec3.f_82478_, false, 0f), snapshot, List.of(2, 0.75, SoundSource.NEUTRAL)), List.of(snapshot, state(mob), sound));
		frozen(new Player(level(false)), 5);
		// Freezing a player logs two more sounds, this time in PLAYERS.
		assertEquals(List.of(4, 0.75, SoundSource.PLAYERS), sound);
	}

	@Test
	void releaseGivesBackGravityAndMovement() {
		for (boolean noGravity : new boolean[] {false, true}) {
			Mob released = new Mob(level(false));
			released.m_20242_(noGravity);
			CompoundTag saved = new CompoundTag();
			frozen(released, 2).addAdditionalSaveData(saved);
			released.m_6034_(0, 5, 0);
			released.tick();
			released.tick();
			// The two ticks after the move to y 5 end the effect and drop the entity by one 0.08
			// step (to 4.92) unless noGravity was set, while the save made during the freeze keeps
			// the entity's own NoGravity.
			assertEquals(List.of(List.of(noGravity ? 5 : 5 - 0.08, noGravity, false), noGravity), List.of(state(released).subList(0, 3), saved.get("NoGravity")));
		}
	}

	@Test
	void clientFreezesOnTheSyncedFlagAlone() {
		LivingEntity client = frozen(new Mob(level(true)), 5);
		for (boolean synced : new boolean[] {true, false}) {
			((MidasFrozenDataAccess) client).themangonewadventmod$setMidasFrozenSynced(synced);
			client.tick();
		}
		// The expected y is two 0.08 gravity steps, and the count of 0 shows the client played no
		// sound.
		assertEquals(List.of(-0.08 - 0.08, 0), List.of(client.m_20186_(), sound.get(0)));
	}
}
