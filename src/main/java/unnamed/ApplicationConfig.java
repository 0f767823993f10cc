/*
 * Holds one application id and bases equality, hashing and the brace-wrapped text form on that id
 * alone. Two instances with equal ids, or both with no id, are interchangeable as map or set keys.
 * The fluent withApplicationId sets the same field as setApplicationId and returns this instance
 * for chaining.
 */
package unnamed;

import java.io.Serializable;

public class ApplicationConfig extends BaseObject
	implements Serializable {

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (! (o instanceof ApplicationConfig)) {
			return false;
		}

		ApplicationConfig applicationConfig = (ApplicationConfig)o;

		// XOR is true when exactly one side has a null id, and in that case they cannot be equal.
		if (applicationConfig.getApplicationId() == null ^ this.getApplicationId() == null) {
			return false;
		}

		if (applicationConfig.getApplicationId() != null &&
				!applicationConfig.getApplicationId().equals(this.getApplicationId())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 1;

		// With a null id the result is 31 (31 * 1 + 0); otherwise it is 31 plus the id's own hash.
		hashCode = prime * hashCode +
				((getApplicationId() == null) ? 0 : getApplicationId().hashCode() );

		return hashCode;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public ApplicationConfig withApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");

		if (getApplicationId() != null) {
			sb.append("ApplicationId: " + getApplicationId());
		}

		sb.append("}");
		return sb.toString();
	}

	public String applicationId;

}
