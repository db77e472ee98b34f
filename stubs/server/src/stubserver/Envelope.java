// Stand-in for the app's REST backend: the answer envelope {status, message, data} and its codes.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Envelope of every answer, with the numbers of appData.Codes.StatusCode. */
final class Envelope {
    static final int ACTION_COMPLETE = 200, PARAMETER_MISSING = 100, INVALID_ACCESS_TOKEN = 101,
            SHOW_ERROR_MESSAGE = 201, PLAN_EXPIRED = 207, EXECUTION_ERROR = 404;

    /** Thrown by a route to answer an error envelope. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JsonObject of(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return of(ACTION_COMPLETE, "Successful", data);
    }

    static JsonObject ok(String message, JsonElement data) {
        return of(ACTION_COMPLETE, message, data);
    }

    static Fail error(String message) {
        return new Fail(SHOW_ERROR_MESSAGE, message);
    }

    static Fail missing(String key) {
        return new Fail(PARAMETER_MISSING, "Parameter missing: " + key);
    }
}
