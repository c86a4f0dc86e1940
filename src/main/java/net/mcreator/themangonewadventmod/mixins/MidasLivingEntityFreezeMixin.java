/*
 * Holds living entities in place while MidasFreezeUtil reports the Midas effect, by hooking entity
 * ticking, travel, knockback, pushing and saving. At the head of each tick the server copies the
 * effect state into a synced boolean, and clients use MidasFreezeUtil.isFrozen instead. The first
 * frozen tick captures position, rotations and the gravity flag. The tail of every frozen tick
 * writes the captured values back, undoing whatever the tick changed. When the effect ends,
 * release puts back the earlier gravity flag and clears the captured state.
 */
package net.mcreator.themangonewadventmod.mixins;

import net.mcreator.themangonewadventmod.utils.MidasFreezeStateAccess;
import net.mcreator.themangonewadventmod.utils.MidasFreezeUtil;
import net.mcreator.themangonewadventmod.utils.MidasFrozenDataAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MidasLivingEntityFreezeMixin implements MidasFreezeStateAccess, MidasFrozenDataAccess {
	@Unique
	private static final EntityDataAccessor<Boolean> THEMANGONEWADVENTMOD_MIDAS_FROZEN = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * True from capture until release; it stops the head of each tick from recapturing, which
	 * would replace the original pose with a drifted one and replay the sounds.
	 */
	@Unique
	private boolean themangonewadventmod$midasCaptured;
	/**
	 * Decision made at the head of the tick, read again at the tail so that restoring only happens
	 * on ticks that began frozen.
	 */
	@Unique
	private boolean themangonewadventmod$midasActiveThisTick;
	/**
	 * The entity's own gravity flag from before capture; prepareFrozenTick overwrites the live
	 * flag every frozen tick, so this field is the only copy left for release and for saving.
	 */
	@Unique
	private boolean themangonewadventmod$oldNoGravity;
	@Unique
	private double themangonewadventmod$frozenX;
	@Unique
	private double themangonewadventmod$frozenY;
	@Unique
	private double themangonewadventmod$frozenZ;
	@Unique
	private float themangonewadventmod$frozenYRot;
	@Unique
	private float themangonewadventmod$frozenXRot;
	@Unique
	private float themangonewadventmod$frozenBodyRot;
	@Unique
	private float themangonewadventmod$frozenHeadRot;

	@Inject(method = "defineSynchedData()V", at = @At("TAIL"), require = 1)
	private void themangonewadventmod$defineMidasFrozenData(CallbackInfo callbackInfo) {
		LivingEntity entity = (LivingEntity) (Object) this;
		// Without this default, get and set on the accessor would find no entry for this entity.
		entity.m_20088_().m_135372_(THEMANGONEWADVENTMOD_MIDAS_FROZEN, false);
	}

	@Override
	public boolean themangonewadventmod$isMidasFrozenSynced() {
		LivingEntity entity = (LivingEntity) (Object) this;
		return entity.m_20088_().m_135370_(THEMANGONEWADVENTMOD_MIDAS_FROZEN);
	}

	@Override
	public void themangonewadventmod$setMidasFrozenSynced(boolean frozen) {
		LivingEntity entity = (LivingEntity) (Object) this;
		entity.m_20088_().m_135381_(THEMANGONEWADVENTMOD_MIDAS_FROZEN, frozen);
	}

	@Inject(method = "tick()V", at = @At("HEAD"), require = 1)
	private void themangonewadventmod$beforeMidasTick(CallbackInfo callbackInfo) {
		LivingEntity entity = (LivingEntity) (Object) this;
		boolean hasEffect = MidasFreezeUtil.hasMidasEffect(entity);
		// Only the server writes the synced value; clients receive it.
		if (!entity.m_9236_().f_46443_) {
			themangonewadventmod$setMidasFrozenSynced(hasEffect);
		}
		// clients rely on the synced flag, the server on the effect itself
		themangonewadventmod$midasActiveThisTick = entity.m_9236_().f_46443_ ? MidasFreezeUtil.isFrozen(entity) : hasEffect;
		if (themangonewadventmod$midasActiveThisTick) {
			// Capture runs before prepare so oldNoGravity records the entity's real value, not the
			// one prepare forces.
			if (!themangonewadventmod$midasCaptured) {
				themangonewadventmod$captureFrozenState(entity);
			}
			themangonewadventmod$prepareFrozenTick(entity);
		} else if (themangonewadventmod$midasCaptured) {
			themangonewadventmod$releaseFrozenState(entity);
		}
	}

	@Inject(method = "tick()V", at = @At("TAIL"), require = 1)
	private void themangonewadventmod$afterMidasTick(CallbackInfo callbackInfo) {
		if (themangonewadventmod$midasActiveThisTick && themangonewadventmod$midasCaptured) {
			// restoreFrozenState also checks captured and isFrozen itself, so this outer check
			// only skips the call.
			themangonewadventmod$restoreFrozenState();
		}
	}

	@Inject(method = "addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("TAIL"), require = 1)
	private void themangonewadventmod$saveOldNoGravity(CompoundTag tag, CallbackInfo callbackInfo) {
		// While captured, the live gravity flag is the forced one, so the pre-freeze value is
		// written under NoGravity after the base data; a save taken mid-freeze keeps the original
		// setting.
		if (themangonewadventmod$midasCaptured)
			tag.m_128379_("NoGravity", themangonewadventmod$oldNoGravity);
	}

	@Inject(method = "travel(Lnet/minecraft/world/phys/Vec3;)V", at = @At("HEAD"), cancellable = true, require = 1)
	private void themangonewadventmod$cancelFrozenTravel(Vec3 travelVector, CallbackInfo callbackInfo) {
		LivingEntity entity = (LivingEntity) (Object) this;
		// These three hooks test isFrozen rather than the per-tick flag, so they apply on both
		// sides and outside tick as well.
		if (MidasFreezeUtil.isFrozen(entity)) {
			entity.m_20256_(Vec3.f_82478_);
			callbackInfo.cancel();
		}
	}

	@Inject(method = "knockback(DDD)V", at = @At("HEAD"), cancellable = true, require = 1)
	private void themangonewadventmod$cancelFrozenKnockback(double strength, double x, double z, CallbackInfo callbackInfo) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (MidasFreezeUtil.isFrozen(entity)) {
			callbackInfo.cancel();
		}
	}

	@Inject(method = "isPushable()Z", at = @At("HEAD"), cancellable = true, require = 1)
	private void themangonewadventmod$disableFrozenPushing(CallbackInfoReturnable<Boolean> callbackInfo) {
		LivingEntity entity = (LivingEntity) (Object) this;
		if (MidasFreezeUtil.isFrozen(entity))
			callbackInfo.setReturnValue(false);
	}

	@Unique
	private void themangonewadventmod$captureFrozenState(LivingEntity entity) {
		themangonewadventmod$midasCaptured = true;
		themangonewadventmod$frozenX = entity.m_20185_();
		themangonewadventmod$frozenY = entity.m_20186_();
		themangonewadventmod$frozenZ = entity.m_20189_();
		themangonewadventmod$frozenYRot = entity.m_146908_();
		themangonewadventmod$frozenXRot = entity.m_146909_();
		themangonewadventmod$frozenBodyRot = entity.f_20883_;
		themangonewadventmod$frozenHeadRot = entity.f_20885_;
		themangonewadventmod$oldNoGravity = entity.m_20068_();
		// Only the server plays the sounds, and only once, because capture runs once per freeze.
		if (!entity.m_9236_().f_46443_) {
			// The sounds play only once, at capture on the server, halfway up the entity.
			SoundSource soundSource = entity instanceof Player ? SoundSource.PLAYERS : SoundSource.NEUTRAL;
			entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), SoundEvents.f_11676_, soundSource, 1.15F, 0.62F);
			entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(), SoundEvents.f_276532_, soundSource, 0.75F, 0.55F);
		}
	}

	@Unique
	private void themangonewadventmod$prepareFrozenTick(LivingEntity entity) {
		// Repeated on every frozen tick, not only at capture, so changes made by other code
		// between ticks are overridden again.
		entity.m_20242_(true);
		entity.m_20256_(Vec3.f_82478_);
		entity.f_19789_ = 0.0F;
		entity.m_6858_(false);
		if (entity instanceof Mob mob)
			mob.m_21573_().m_26573_();
	}

	@Override
	public void themangonewadventmod$restoreFrozenState() {
		LivingEntity entity = (LivingEntity) (Object) this;
		// Public through MidasFreezeStateAccess, so outside callers are also turned away unless
		// the entity is both captured and frozen.
		if (!themangonewadventmod$midasCaptured || !MidasFreezeUtil.isFrozen(entity))
			return;
		// The two extra coordinate sets, and the paired rotation fields below, receive the same
		// captured values, so no gap remains between old and new values.
		entity.m_6034_(themangonewadventmod$frozenX, themangonewadventmod$frozenY, themangonewadventmod$frozenZ);
		entity.f_19854_ = themangonewadventmod$frozenX;
		entity.f_19855_ = themangonewadventmod$frozenY;
		entity.f_19856_ = themangonewadventmod$frozenZ;
		entity.f_19790_ = themangonewadventmod$frozenX;
		entity.f_19791_ = themangonewadventmod$frozenY;
		entity.f_19792_ = themangonewadventmod$frozenZ;
		entity.m_20256_(Vec3.f_82478_);
		entity.f_19789_ = 0.0F;
		entity.m_20242_(true);
		entity.m_6858_(false);
		entity.m_146922_(themangonewadventmod$frozenYRot);
		entity.m_146926_(themangonewadventmod$frozenXRot);
		entity.f_19859_ = themangonewadventmod$frozenYRot;
		entity.f_19860_ = themangonewadventmod$frozenXRot;
		entity.f_20883_ = themangonewadventmod$frozenBodyRot;
		entity.f_20884_ = themangonewadventmod$frozenBodyRot;
		entity.f_20885_ = themangonewadventmod$frozenHeadRot;
		entity.f_20886_ = themangonewadventmod$frozenHeadRot;
		if (entity instanceof Mob mob)
			mob.m_21573_().m_26573_();
	}

	@Unique
	private void themangonewadventmod$releaseFrozenState(LivingEntity entity) {
		// The synced flag is not reset here; the server rewrites it from the effect at the head of
		// the next tick.
		entity.m_20242_(themangonewadventmod$oldNoGravity);
		themangonewadventmod$midasCaptured = false;
		themangonewadventmod$midasActiveThisTick = false;
	}
}
