/*
 * A single share-dialog feature that names the Open Graph publish action and reports the minimum
 * version number stored with its constant.
 */
package unnamed;

public enum FacebookActionType implements ShareDialogFeature {
	OG_ACTION_DIALOG(20130618);

	public int minVersion;

	private FacebookActionType(int minVersion) {
		this.minVersion = minVersion;
	}

	@Override
	public int getMinVersion() {
		return this.minVersion;
	}

	@Override
	public String getAction() {
		return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
	}
}
