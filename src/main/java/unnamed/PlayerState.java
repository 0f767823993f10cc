/*
 * Immutable value holding a player's id, numeric state and extra JSON data, built directly or from
 * a JSON object. Equality compares the JSON data by equivalence rather than by reference.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerState {

    public final String playerId;
    public final int playerState;

    public final JSONObject playerData;

    public PlayerState(JSONObject json) throws JSONException {
        // Missing keys take the opt* defaults, 0 for the state and null for the data, instead of
        // throwing.
        this(json.optString("playerId"), json.optInt("playerState"), json.optJSONObject("playerData"));
    }

    public PlayerState(String playerId, int playerState, JSONObject playerData) {
        this.playerId = playerId;
        this.playerState = playerState;
        this.playerData = playerData;
    }

    public final JSONObject getPlayerData() {
        return playerData;
    }

    public final String getPlayerId() {
        return playerId;
    }

    public final int getPlayerState() {
        return playerState;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == null || !(object instanceof PlayerState)) {
            return false;
        } else {
            return playerState == ((PlayerState) object).playerState && CompareUtils.equal(playerId, ((PlayerState) object).playerId) && JsonCompareUtils.areEquivalent(playerData, ((PlayerState) object).playerData);
        }
    }

    /**
     * playerData is left out because it is compared by JSON equivalence in equals.
     */
    @Override
    public final int hashCode() {
        int result = playerId == null ? 0 : playerId.hashCode();
        // Example: an id whose hash is 97 with state 2 gives 31*97+2 = 3009; a null id contributes
        // 0.
        return 31 * result + playerState;
    }
}
