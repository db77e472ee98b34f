// Stand-in for the app's REST backend: store profile, additional information, profile edits, store status, place search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Router.Gate.LOGIN;
import static stubserver.Router.Gate.OPEN;
import static stubserver.Router.Gate.PLAN;

/** Profile routes, and the place search (Google Places shape) of the address field. A manager sees and edits the store of its admin (_store_user_id). */
final class ProfileRoutes {

    static void register(Router r) {
        r.post("marketplace_get_sf_detail", LOGIN, q -> Envelope.ok(State.open(store(q.st, q.user))));
        r.post("marketplace_edit_sf_detail", PLAN, q -> {
            JsonObject store = store(q.st, q.user);
            if (q.str("custom_fields") != null) {
                JsonElement sent = q.json("custom_fields");
                if (!sent.isJsonObject()) throw Envelope.error("Invalid custom fields");
                for (JsonElement e : store.getAsJsonArray("custom_fields")) {
                    JsonObject field = e.getAsJsonObject();
                    if (sent.getAsJsonObject().has(State.s(field, "label")))
                        field.add("value", sent.getAsJsonObject().get(State.s(field, "label")));
                }
                if (q.str("company_lattitude") != null) store.addProperty("latitude", q.str("company_lattitude"));
                if (q.str("company_longitude") != null) store.addProperty("longitude", q.str("company_longitude"));
                return Envelope.ok("Updated successfully", stringsData(q.st, State.s(q.user, "language")));
            }
            edit(q, q.user, "email", "first_name", "phone", "country_phone_code", "company_address", "store_name", "logo", "language",
                    "company_latitude", "company_longitude");
            edit(q, store, "email", "first_name", "phone", "country_phone_code", "company_address", "store_name", "logo",
                    "company_latitude", "company_longitude");
            if (q.str("company_address") != null) store.addProperty("address", q.str("company_address"));
            if (q.str("store_name") != null) store.addProperty("display_name", q.str("store_name"));
            return Envelope.ok("Profile updated", stringsData(q.st, State.s(q.user, "language")));
        });
        r.post("merchant/editProfile", PLAN, q -> {
            edit(q, q.user, "email", "first_name", "username", "country_phone_code", "company_name", "phone", "language", "logo",
                    "is_tell_us_about_yourself", "usecase_description");
            JsonObject store = store(q.st, q.user);
            edit(q, store, "email", "first_name", "country_phone_code", "phone", "logo");
            for (JsonObject into : new JsonObject[]{q.user, store}) {
                if (q.str("address") != null) into.addProperty("company_address", q.str("address"));
                if (q.str("latitude") != null) into.addProperty("company_latitude", q.str("latitude"));
                if (q.str("longitude") != null) into.addProperty("company_longitude", q.str("longitude"));
            }
            return Envelope.ok("Profile updated", stringsData(q.st, State.s(q.user, "language")));
        });
        r.post("manager/editDetails", PLAN, q -> {
            edit(q, q.user, "email", "first_name", "name", "phone", "language");
            return Envelope.ok("Profile updated", stringsData(q.st, State.s(q.user, "language")));
        });
        r.post("acl/getManager", LOGIN, q -> {
            int id = q.needNum("manager_id");
            JsonArray a = new JsonArray();
            for (JsonObject u : q.st.all("users", u -> State.i(u, "manager_id") == id && q.st.sameMarketplace(q.user, u))) {
                JsonObject m = new JsonObject();
                for (String k : new String[]{"manager_id", "user_id", "email", "first_name", "name", "phone", "country_phone_code", "language"})
                    if (u.has(k)) m.add(k, u.get(k));
                m.add("role_data", u.get("_role_data"));
                a.add(m);
            }
            if (a.size() == 0) throw Envelope.error("Manager not found");
            return Envelope.ok(a);
        });
        r.post("marketplace/editStoreStatus", PLAN, q -> {
            store(q.st, q.user).addProperty("is_closed", q.needNum("is_closed") == 1 ? 1 : 0);
            return Envelope.ok("Store status updated", null);
        });
        // Unlike the Google Places autocomplete service, which refuses a request without an API
        // key, this route checks no key and no token. It predicts only the seeded places whose
        // description contains the input, ignoring case. Each prediction carries just description
        // and place_id, without the structured text, terms or types that Google adds.
        r.add("GET", "maps/api/place/autocomplete/json", OPEN, q -> {
            // An absent input becomes the empty text, which every description contains, so all
            // seeded places come back; Google answers INVALID_REQUEST without an input.
            String input = q.str("input", "").toLowerCase();
            JsonArray predictions = new JsonArray();
            for (JsonObject p : q.st.all("places", p -> State.s(p, "description").toLowerCase().contains(input))) {
                JsonObject o = new JsonObject();
                o.add("description", p.get("description"));
                o.add("place_id", p.get("place_id"));
                predictions.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
            d.add("predictions", predictions);
            return d;
        });
        r.add("GET", "maps/api/place/details/json", OPEN, q -> {
            // A missing place_id gives the app's error envelope (status 100) here, where Google
            // answers with status INVALID_REQUEST. A found place gives only formatted_address and
            // geometry.location, and no key is checked.
            String id = q.need("place_id");
            JsonObject d = new JsonObject();
            for (JsonObject p : q.st.all("places", p -> id.equals(State.s(p, "place_id")))) {
                JsonObject location = new JsonObject(), geometry = new JsonObject(), result = new JsonObject();
                location.add("lat", p.get("lat"));
                location.add("lng", p.get("lng"));
                geometry.add("location", location);
                result.add("formatted_address", p.get("description"));
                result.add("geometry", geometry);
                d.add("result", result);
            }
            d.addProperty("status", d.has("result") ? "OK" : "NOT_FOUND");
            return d;
        });
    }

    /** Copies the sent fields; the email, when sent, must look like one. */
    private static void edit(Router.Req q, JsonObject into, String... fields) {
        String email = q.str("email");
        if (q.p.containsKey("email") && (email == null || !email.contains("@"))) throw Envelope.error("Please enter a valid email");
        for (String f : fields)
            if (q.str(f) != null) into.addProperty(f, q.str(f));
    }

    /** The store profile of the user (its admin's for a manager), made from the user when it has none yet. */
    static JsonObject store(State st, JsonObject user) {
        int id = user.has("_store_user_id") ? State.i(user, "_store_user_id") : State.i(user, "user_id");
        JsonObject s = st.find("stores", "user_id", id);
        if (s == null) {
            s = new JsonObject();
            for (String k : new String[]{"user_id", "email", "phone", "country_phone_code", "first_name", "store_name"})
                if (user.has(k)) s.add(k, user.get(k));
            s.addProperty("display_name", State.s(user, "store_name"));
            s.addProperty("logo", "");
            s.addProperty("is_closed", 0);
            s.add("custom_fields", new JsonArray());
            st.arr("stores").add(s);
        }
        return s;
    }

    /** Terminology and the strings of a language, as the profile and language answers carry them. */
    static JsonObject stringsData(State st, String language) {
        JsonObject d = new JsonObject();
        d.add("terminology", st.obj("login_defaults").get("terminology").deepCopy());
        d.add("language_json", st.strings(language).deepCopy());
        d.add("merchant_app_stings", st.strings(language).deepCopy());
        return d;
    }
}
