/*
 * Handles dispatch outcomes for stored hits. A success or a permanent failure removes the hit from
 * the owning HitStore. An ordinary failure either records a retry or removes the hit once it is
 * old enough.
 */
package unnamed;

@AttachProperties
public final class HitFailureHandler implements FailureListener {

	public final HitStore owner;

	public HitFailureHandler(HitStore owner) {
		this.owner = owner;
	}
	
	@Override
    public final void onFailure(Hit hit) {
        long creationTime = hit.getCreationTime();
        // A creation time of 0 gets markRetry with the current time. A hit younger than the cutoff
        // is left as is. Example: a hit created at 1,000 ms is removed by a failure at 14,401,001
        // ms but kept at 14,401,000 ms.
        if (creationTime == 0) {
            HitStore.markRetry(this.owner, hit.getHitId(), HitStore.getClock(this.owner).currentTimeMillis());
        } else if (HitStore.getClock(this.owner).currentTimeMillis() > creationTime + 14400000L) {
            // Hits that keep failing for more than four hours are dropped.
            HitStore.removeHit(this.owner, hit.getHitId());
            long hitId = hit.getHitId();
            StringBuilder sb = new StringBuilder(47);
            sb.append("Giving up on failed hitId: ");
            sb.append(hitId);
            Logger.logDebug(sb.toString());
        }
    }

	@Override
    public final void onPermanentFailure(Hit hit) {
        HitStore.removeHit(this.owner, hit.getHitId());
        long hitId = hit.getHitId();
        StringBuilder sb = new StringBuilder(57);
        sb.append("Permanent failure dispatching hitId: ");
        sb.append(hitId);
        Logger.logDebug(sb.toString());
    }

	@Override
    public final void onSuccess(Hit hit) {
        HitStore.removeHit(this.owner, hit.getHitId());
    }

}
