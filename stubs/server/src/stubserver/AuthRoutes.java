// Stand-in for the app's REST backend: login by password or access token, logout, password reset, app strings.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Router.Gate.LOGIN;
import static stubserver.Router.Gate.OPEN;

/** Session routes. */
final class AuthRoutes {

    static void register(Router r) {
        r.post("user_login", OPEN, q -> {
            String email = q.need("email"), password = q.need("password");
            for (JsonElement e : q.st.arr("users")) {
                JsonObject u = e.getAsJsonObject();
                if (email.equalsIgnoreCase(State.s(u, "email")) && password.equals(State.s(u, "_password")))
                    return Envelope.ok("Logged in successfully", loginData(q.st, u));
            }
            throw Envelope.error("Incorrect email or password");
        });
        r.post("user_login_via_access_token", LOGIN, q -> Envelope.ok("Logged in successfully", loginData(q.st, q.user)));
        r.post("merchant/logout", LOGIN, q -> {
            q.user.remove("access_token");
            return Envelope.ok("Logged out successfully", null);
        });
        // Only the reply is made here: no mail goes out, although the reply says a reset link was
        // sent to the address.
        r.post("forgot_user_password", OPEN, q -> {
            String email = q.need("email");
            for (JsonElement e : q.st.arr("users"))
                if (email.equalsIgnoreCase(State.s(e.getAsJsonObject(), "email")))
                    return Envelope.ok("A link to reset your password has been sent to " + email, null);
            throw Envelope.error("No account exists with this email");
        });
        r.post("merchant/getAppString", LOGIN, q -> {
            JsonObject d = new JsonObject();
            d.add("language_string", q.st.strings(q.str("language", State.s(q.user, "language"))).deepCopy());
            return Envelope.ok(d);
        });
    }

    /**
     * The login answer: the marketplace's settings, the user's own fields, the plan state of its
     * marketplace (is_plan_expired) and the strings of its language.
     */
    static JsonObject loginData(State st, JsonObject user) {
        JsonObject d = st.obj("login_defaults").deepCopy();
        for (java.util.Map.Entry<String, JsonElement> e : State.open(user).entrySet()) d.add(e.getKey(), e.getValue());
        JsonObject billing = st.billing(user);
        boolean expired = st.planExpired(user);
        d.addProperty("is_plan_expired", expired ? 1 : 0);
        d.addProperty("is_merchant_subscription_plan_active", expired ? 0 : 1);
        if (billing != null) {
            d.addProperty("plan_id", State.i(billing, "plan_id"));
            d.addProperty("billing_plan", State.i(billing, "plan_id"));
            d.add("billing_detail", billing.get("billing_detail"));
        }
        d.add("language_string", st.strings(State.s(user, "language")).deepCopy());
        d.addProperty("notification_count", HomeRoutes.notificationsOf(st, user).size());
        return d;
    }
}
