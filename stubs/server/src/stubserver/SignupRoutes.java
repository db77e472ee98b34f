// Stand-in for the app's REST backend: sign-up by phone and OTP, and the onboarding steps.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import static stubserver.Router.Gate.LOGIN;
import static stubserver.Router.Gate.OPEN;

/**
 * Sign-up routes. The OTP sent for a phone is kept in otps.&lt;phone&gt; (not in the answer, the
 * app reads it from the SMS); validating it signs up a new number or lists the accounts of a known one.
 */
final class SignupRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Router r) {
        r.post("get_login_otp", OPEN, q -> {
            String phone = q.need("phone");
            // Unlike the real backend, which sends the code to the phone by SMS, this stub sends
            // nothing; it only keeps a random six-digit code, zero-padded (e.g. 42 becomes
            // "000042"), in otps under the phone string, and a new request for the same phone
            // replaces the earlier code.
            q.st.obj("otps").addProperty(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return Envelope.ok("OTP sent to " + phone, null);
        });
        r.post("validate_login_otp", OPEN, SignupRoutes::validateOtp);
        r.post("onboarding/otp/updateStep", LOGIN, q -> {
            q.user.addProperty("_step", q.needNum("step"));
            return Envelope.ok(null);
        });
        r.post("marketplace/checkDomain", OPEN, q -> {
            String domain = q.need("domain_name").toLowerCase();
            boolean taken = !q.st.all("users", u -> hasDomain(u, domain)).isEmpty();
            JsonObject d = new JsonObject();
            d.addProperty("availability", !taken);
            d.addProperty("domain_name", domain);
            return Envelope.ok(taken ? "Domain not available" : "Domain available", d);
        });
        r.post("onboarding/marketplace/singleLevel", OPEN, q -> Envelope.ok(q.st.arr("business_types").deepCopy()));
        r.post("onboarding/singleStep", LOGIN, q -> {
            // The app sends the name typed, without the suffix its availability check added.
            String name = q.need("domain_name").toLowerCase();
            String domain = name.contains(".") ? name : name + ".storefront.example";
            JsonObject type = q.st.need("business_types", "vertical_id", q.needNum("vertical_id"), "Business type");
            JsonArray domains = new JsonArray();
            domains.add(domain);
            q.user.add("domain_names", domains);
            q.user.addProperty("store_name", domain.replaceAll("\\..*", ""));
            q.user.addProperty("onboarding_business_type", State.i(type, "vertical_id"));
            q.user.addProperty("business_model_type", State.s(type, "business_model_type"));
            q.user.addProperty("business_type", State.i(type, "business_type"));
            q.user.add("customerInfo", customerInfo(q.st, q.user, domain));
            return Envelope.ok(null);
        });
        r.post("get_all_currency", LOGIN, q -> Envelope.ok(q.st.arr("currencies").deepCopy()));
        r.post("onboarding/paymentGateways/activate", LOGIN, q -> {
            JsonObject currency = q.st.need("currencies", "currency_id", q.needNum("currency_id"), "Currency");
            JsonObject setting = new JsonObject();
            setting.addProperty("code", State.s(currency, "code"));
            setting.addProperty("symbol", State.s(currency, "symbol"));
            setting.addProperty("currency_id", State.i(currency, "currency_id"));
            JsonArray settings = new JsonArray();
            settings.add(setting);
            q.user.add("payment_settings", settings);
            return Envelope.ok(null);
        });
        r.post("onboarding/merchantAppStrings", OPEN, q -> Envelope.ok(ProfileRoutes.stringsData(q.st, q.str("language", "en"))));
    }

    private static JsonObject validateOtp(Router.Req q) {
        String otp = q.need("otp"), phone = q.need("phone");
        if (!otp.equals(State.s(q.st.obj("otps"), phone))) throw Envelope.error("Invalid OTP");
        q.st.obj("otps").remove(phone);
        List<JsonObject> accounts = q.st.all("users", u -> phone.equals(State.s(u, "phone")));
        JsonObject d = new JsonObject();
        if (accounts.isEmpty()) {
            JsonObject u = newUser(q, phone);
            d.addProperty("step", 0);
            d.addProperty("new_signup", 1);
            d.add("user_data", userDatum(u));
            return Envelope.ok(d);
        }
        JsonArray list = new JsonArray();
        for (JsonObject u : accounts) list.add(userDatum(u));
        d.addProperty("step", accounts.size() > 1 ? 0 : State.i(accounts.get(0), "_step"));
        d.addProperty("new_signup", 0);
        d.add("user_data", list);
        return Envelope.ok(d);
    }

    /** A new admin with a marketplace of its own, whose plan starts expired like every plan here. */
    private static JsonObject newUser(Router.Req q, String phone) {
        State st = q.st;
        int id = st.nextId("users", "user_id");
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("marketplace_user_id", id);
        u.addProperty("user_type", 2);
        u.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("marketplace_reference_id", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("email", phone.replace("+", "") + "@noemail-login.example");
        u.addProperty("phone", phone);
        u.addProperty("country_phone_code", q.str("country_phone_code", ""));
        u.addProperty("first_name", "");
        u.addProperty("username", "");
        u.addProperty("language", q.str("language", "en"));
        u.addProperty("signup_source", q.num("signup_source", 1));
        u.add("domain_names", new JsonArray());
        u.addProperty("is_tell_us_about_yourself", 0);
        u.addProperty("_step", 0);
        st.arr("users").add(u);
        JsonObject billing = st.obj("billing").getAsJsonObject(String.valueOf(st.json().get("seed_marketplace_user_id").getAsInt())).deepCopy();
        billing.addProperty("is_plan_expired", 1);
        billing.remove("card");
        st.obj("billing").add(String.valueOf(id), billing);
        return u;
    }

    /** Whether the user's store has the (lower-case) domain among its names. */
    private static boolean hasDomain(JsonObject u, String domain) {
        return u.has("domain_names") && u.get("domain_names").toString().toLowerCase().contains("\"" + domain + "\"");
    }

    /**
     * The merchant's own customer account on the web store at its domain, as each seeded merchant
     * has: the web store's app token (one per domain, shared by the merchants on it), the
     * merchant's token there and a vendor id of its own.
     */
    private static JsonObject customerInfo(State st, JsonObject user, String domain) {
        String appToken = null;
        int vendorId = 0;
        for (JsonObject u : st.all("users", u -> u != user && u.has("customerInfo"))) {
            JsonObject info = u.getAsJsonObject("customerInfo");
            vendorId = Math.max(vendorId, State.i(info, "vendor_id"));
            if (hasDomain(u, domain)) appToken = State.s(info, "app_access_token");
        }
        JsonObject info = new JsonObject();
        info.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("app_access_token", appToken != null ? appToken : UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("vendor_id", vendorId + 1);
        return info;
    }

    private static JsonObject userDatum(JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"access_token", "user_id", "user_type", "email", "first_name", "store_name", "marketplace_user_id"})
            if (u.has(k)) d.add(k, u.get(k));
        d.addProperty("domain_name", u.has("domain_names") && u.getAsJsonArray("domain_names").size() > 0
                ? u.getAsJsonArray("domain_names").get(0).getAsString() : "");
        return d;
    }
}
