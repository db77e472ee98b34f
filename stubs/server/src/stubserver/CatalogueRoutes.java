// Stand-in for the app's REST backend: categories and products of the catalogue, taxes, form settings, image upload.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Router.Gate.OPEN;
import static stubserver.Router.Gate.PLAN;

/** Catalogue routes; categories nest by parent_category_id (0 at the top), products sit in one. */
final class CatalogueRoutes {
    private static final String[] CATEGORY_FIELDS = {"name", "description", "name_json", "description_json", "image_url", "taxes"};
    private static final String[] PRODUCT_FIELDS = {"name", "name_json", "description", "long_description", "description_json",
            "long_description_json", "price", "cost_price", "minimum_quantity", "maximum_quantity", "unit", "unit_type",
            "return_enabled", "inventory_enabled", "available_quantity", "is_veg", "taxes", "is_side_order", "service_time"};

    static void register(Router r) {
        r.post("catalogue/getForDashboard", PLAN, q -> {
            int parent = q.num("parent_category_id", 0);
            JsonArray result = new JsonArray();
            for (JsonObject c : categories(q, parent)) result.add(category(q, c));
            JsonObject d = new JsonObject();
            d.add("result", result);
            d.addProperty("business_catalog_mapping_enabled", 0);
            return Envelope.ok(d);
        });
        r.post("products_for_category_dashboard", PLAN, q -> {
            List<JsonObject> all = products(q, q.num("parent_category_id", 0));
            int skip = Math.min(q.num("skip", 0), all.size()), limit = q.num("limit", 200);
            JsonObject d = new JsonObject();
            d.add("result", State.openAll(all.subList(skip, Math.min(all.size(), skip + limit))));
            d.addProperty("total_count", all.size());
            d.addProperty("is_review_rating_enabled", 0);
            return Envelope.ok(d);
        });
        r.post("catalogue/add", PLAN, q -> {
            q.need("name");
            JsonObject c = new JsonObject();
            c.addProperty("catalogue_id", q.st.nextId("categories", "catalogue_id"));
            c.addProperty("parent_category_id", q.num("parent_category_id", 0));
            c.addProperty("marketplace_user_id", State.i(q.user, "marketplace_user_id"));
            c.addProperty("is_enabled", 1);
            c.addProperty("image_url", "");
            c.add("taxes", new JsonArray());
            copy(q, c, CATEGORY_FIELDS);
            c.addProperty("thumb_url", State.s(c, "image_url"));
            q.st.arr("categories").add(c);
            return Envelope.ok("Category added", idOf(c, "catalogue_id"));
        });
        r.post("edit_catalogue_data", PLAN, q -> {
            JsonObject c = category(q);
            copy(q, c, CATEGORY_FIELDS);
            c.addProperty("thumb_url", State.s(c, "image_url"));
            return Envelope.ok("Category updated", null);
        });
        r.post("enable_disable_catalogue", PLAN, q -> {
            category(q).addProperty("is_enabled", q.needNum("status") == 1 ? 1 : 0);
            return Envelope.ok("Category updated", null);
        });
        r.post("delete_catalogue", PLAN, q -> {
            delete(q, category(q));
            return Envelope.ok("Category deleted", null);
        });
        r.post("add_products", PLAN, q -> {
            q.need("name");
            if (q.str("price") == null) throw Envelope.missing("price");
            int parent = q.num("parent_category_id", 0);
            if (parent != 0 && categories(q, -1).stream().noneMatch(c -> State.i(c, "catalogue_id") == parent))
                throw Envelope.error("Category not found");
            JsonObject p = new JsonObject();
            p.addProperty("product_id", q.st.nextId("products", "product_id"));
            p.addProperty("parent_category_id", parent);
            p.addProperty("marketplace_user_id", State.i(q.user, "marketplace_user_id"));
            p.addProperty("user_id", q.userId());
            p.addProperty("is_enabled", 1);
            copy(q, p, PRODUCT_FIELDS);
            images(q, p);
            q.st.arr("products").add(p);
            return Envelope.ok("Product added", idOf(p, "product_id"));
        });
        r.post("edit_product", PLAN, q -> {
            JsonObject p = product(q, q.needNum("product_id"));
            copy(q, p, PRODUCT_FIELDS);
            images(q, p);
            return Envelope.ok("Product updated", null);
        });
        r.post("disable_products", PLAN, q -> {
            JsonArray ids = q.list("product_ids");
            if (ids.size() == 0) throw Envelope.missing("product_ids");
            for (JsonElement id : ids) product(q, id.getAsInt()).addProperty("is_enabled", q.needNum("is_enabled") == 1 ? 1 : 0);
            return Envelope.ok("Product updated", null);
        });
        r.post("delete_product", PLAN, q -> {
            q.st.arr("products").remove(product(q, q.needNum("product_id")));
            return Envelope.ok("Product deleted", null);
        });
        r.post("get_taxes", PLAN, q -> Envelope.ok(State.openAll(q.st.all("taxes", t -> q.st.sameMarketplace(q.user, t)))));
        r.post("get_form_settings", PLAN, q -> Envelope.ok(q.st.obj("form_settings").deepCopy()));
        r.post("upload_images", OPEN, q -> {
            if (q.files.isEmpty()) throw Envelope.missing("ref_image");
            String key = q.files.keySet().iterator().next();
            JsonObject d = new JsonObject();
            d.addProperty("ref_image", q.st.saveFile(q.fileNames.get(key), q.files.get(key)));
            return Envelope.ok("Uploaded", d);
        });
        r.post("freelancer/getMerchantCatalogueLevelWiseDashboard", PLAN, q -> {
            JsonArray services = services(q.user);
            JsonArray a = new JsonArray();
            for (JsonObject c : categories(q, q.num("parent_category_id", 0))) {
                JsonObject o = category(q, c);
                o.addProperty("is_enabled", services.contains(c.get("catalogue_id")) ? 1 : 0);
                o.addProperty("has_active_children", categories(q, State.i(c, "catalogue_id")).isEmpty() ? 0 : 1);
                a.add(o);
            }
            return Envelope.ok(a);
        });
        r.post("freelancer/merchantSelectService", PLAN, q -> {
            JsonObject c = category(q, q.needNum("category_id"));
            JsonArray services = services(q.user);
            services.remove(c.get("catalogue_id"));
            if (q.needNum("is_enabled") == 1) services.add(c.get("catalogue_id"));
            return Envelope.ok("Updated", null);
        });
    }

    /** The categories under a parent (-1: all) in the user's marketplace. */
    private static List<JsonObject> categories(Router.Req q, int parent) {
        return q.st.all("categories", c -> q.st.sameMarketplace(q.user, c) && (parent < 0 || State.i(c, "parent_category_id") == parent));
    }

    private static List<JsonObject> products(Router.Req q, int parent) {
        return q.st.all("products", p -> q.st.sameMarketplace(q.user, p) && State.i(p, "parent_category_id") == parent);
    }

    /** A category as sent, with has_children / has_products from the current state. */
    private static JsonObject category(Router.Req q, JsonObject c) {
        JsonObject o = State.open(c);
        int id = State.i(c, "catalogue_id");
        o.addProperty("has_children", categories(q, id).isEmpty() ? 0 : 1);
        o.addProperty("has_products", products(q, id).isEmpty() ? 0 : 1);
        return o;
    }

    private static JsonObject category(Router.Req q) {
        return category(q, q.needNum("catalogue_id"));
    }

    private static JsonObject category(Router.Req q, int id) {
        for (JsonObject c : categories(q, -1))
            if (State.i(c, "catalogue_id") == id) return c;
        throw Envelope.error("Category not found");
    }

    private static JsonObject product(Router.Req q, int id) {
        for (JsonObject p : q.st.all("products", p -> q.st.sameMarketplace(q.user, p)))
            if (State.i(p, "product_id") == id) return p;
        throw Envelope.error("Product not found");
    }

    /** Removes a category with its sub-categories and their products. */
    private static void delete(Router.Req q, JsonObject c) {
        int id = State.i(c, "catalogue_id");
        for (JsonObject child : categories(q, id)) delete(q, child);
        for (JsonObject p : products(q, id)) q.st.arr("products").remove(p);
        q.st.arr("categories").remove(c);
    }

    /**
     * Copies the sent, non-empty fields: *_json, taxes as JSON, numbers as numbers, the rest as text.
     */
    private static void copy(Router.Req q, JsonObject into, String[] fields) {
        for (String f : fields) {
            String v = q.str(f);
            if (v == null) continue;
            if (f.equals("taxes")) into.add(f, taxes(q));
            else if (f.endsWith("_json")) into.add(f, q.json(f));
            else if (v.matches("-?\\d+(\\.\\d+)?")) into.addProperty(f, v.contains(".") ? (Number) Double.parseDouble(v) : (Number) Long.parseLong(v));
            else into.addProperty(f, v);
        }
    }

    private static void images(Router.Req q, JsonObject p) {
        JsonElement images = q.json("multi_image_url");
        if (images == null || !images.isJsonArray()) return;
        p.addProperty("multi_image_url", images.toString());
        p.addProperty("image_url", images.getAsJsonArray().size() > 0 ? images.getAsJsonArray().get(0).getAsString() : "");
        p.addProperty("thumb_url", State.s(p, "image_url"));
    }

    /** The taxes named by the ids sent ("[1, 2]"), as {tax_id, tax_name}. */
    private static JsonArray taxes(Router.Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement id : q.list("taxes")) {
            JsonObject t = q.st.need("taxes", "tax_id", id.getAsInt(), "Tax"), o = new JsonObject();
            o.add("tax_id", t.get("tax_id"));
            o.add("tax_name", t.get("tax_name"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject idOf(JsonObject o, String key) {
        JsonObject d = new JsonObject();
        d.add(key, o.get(key));
        return d;
    }

    /** The catalogue ids a freelancer offers as services. */
    private static JsonArray services(JsonObject user) {
        if (!user.has("_services")) user.add("_services", new JsonArray());
        return user.getAsJsonArray("_services");
    }
}
