/*
 * Exposes volume, speed and an enabled flag, and takes a progress value, on top of fp3 of en3.
 */
package unnamed;

public interface PlaybackControl extends fp3<en3> 
	{
		float getVolume();

		float getSpeed();

		void setProgress(float progress);

		boolean isEnabled();
	}
