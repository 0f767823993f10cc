/*
 * Static holder for a tag string; isUnity reports true only when a tag is set and it begins with
 * "Unity.".
 */
package unnamed;

public class UnityInfo {
	public static final String UNITY_PREFIX = "Unity.";

	/**
	 * volatile, so a tag set on one thread is seen by readers on other threads; null until
	 * setUnityTag is called.
	 */
	public static volatile String unityTag;

	public static String getUnityTag() {
		return unityTag;
	}

	public static boolean isUnity() {
		// A null tag or one with any other prefix gives false; the prefix check is case-sensitive.
		return unityTag != null && unityTag.startsWith(UNITY_PREFIX);
	}

	public static void setUnityTag(String unityTag) {
		UnityInfo.unityTag = unityTag;
	}
}
