// Stand-in for the app's REST backend: customers' projects by tab, their details and the merchants' bids.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Router.Gate.PLAN;

/**
 * Project routes. Tabs (status) as the app's ProjectConstants numbers them: 0 open, 1 pending (open
 * with a bid: the merchant's own, or any for an admin), 2 closed, 3 expired.
 */
final class ProjectRoutes {

    static void register(Router r) {
        r.post("freelancer/merchantFilterProject", PLAN, q -> {
            int tab = q.needNum("status"), start = q.num("start", 0), length = q.num("length", 10);
            List<JsonObject> found = q.st.all("projects", p -> q.st.sameMarketplace(q.user, p) && tabOf(q, p) == tab);
            JsonObject d = new JsonObject();
            d.addProperty("total_count", found.size());
            d.add("projects", new JsonArray());
            for (JsonObject p : found.subList(Math.min(start, found.size()), Math.min(found.size(), start + length)))
                d.getAsJsonArray("projects").add(out(q, p));
            return Envelope.ok(d);
        });
        r.post("freelancer/project/getDetailsDashboard", PLAN, q -> Envelope.ok(out(q, project(q))));
        r.post("freelancer/makeBidByMerchant", PLAN, q -> {
            JsonObject p = project(q);
            if (State.i(q.user, "user_type") == 2) throw Envelope.error("Only merchants can bid");
            if (!"open".equals(State.s(p, "_state"))) throw Envelope.error("This project is not open for bids");
            if (myBid(q, p) != null) throw Envelope.error("You have already placed a bid on this project");
            JsonObject bid = new JsonObject();
            bid.addProperty("consultant_id", q.userId());
            bid.addProperty("store_name", State.s(q.user, "store_name"));
            bid.addProperty("bid_type", State.i(p, "bid_type"));
            bid.addProperty("bid_amount", amount(q, p));
            bid.addProperty("proposal", q.need("proposal"));
            p.getAsJsonArray("_bids").add(bid);
            return Envelope.ok("Bid placed", null);
        });
        r.post("freelancer/editBid", PLAN, q -> {
            JsonObject p = project(q), bid = myBid(q, p);
            if (bid == null) throw Envelope.error("You have no bid on this project");
            if (!"open".equals(State.s(p, "_state"))) throw Envelope.error("This project is not open for bids");
            bid.addProperty("bid_amount", amount(q, p));
            bid.addProperty("proposal", q.need("proposal"));
            return Envelope.ok("Bid updated", null);
        });
    }

    private static double amount(Router.Req q, JsonObject p) {
        if (State.i(p, "bid_type") != 1) return 0;
        double amount = q.dbl("bid_amount", 0);
        if (amount <= 0) throw Envelope.error("Enter a valid bid amount");
        return amount;
    }

    private static JsonObject project(Router.Req q) {
        int id = q.needNum("project_id");
        for (JsonObject p : q.st.all("projects", p -> q.st.sameMarketplace(q.user, p)))
            if (State.i(p, "project_id") == id) return p;
        throw Envelope.error("Project not found");
    }

    private static JsonObject myBid(Router.Req q, JsonObject p) {
        for (JsonElement b : p.getAsJsonArray("_bids"))
            if (State.i(b.getAsJsonObject(), "consultant_id") == q.userId()) return b.getAsJsonObject();
        return null;
    }

    private static boolean admin(Router.Req q) {
        return State.i(q.user, "user_type") != 3;
    }

    private static int tabOf(Router.Req q, JsonObject p) {
        String state = State.s(p, "_state");
        if ("closed".equals(state)) return 2;
        if ("expired".equals(state)) return 3;
        return (admin(q) ? p.getAsJsonArray("_bids").size() > 0 : myBid(q, p) != null) ? 1 : 0;
    }

    /** A project as sent: bid_details holds the caller's bid (all bids for an admin), null when none. */
    private static JsonObject out(Router.Req q, JsonObject p) {
        JsonObject o = q.st.withDefaults("project_defaults", p), customer = q.st.find("customers", "vendor_id", State.i(p, "customer_id"));
        if (customer != null) {
            o.add("customer", customer.get("name"));
            o.add("customer_mail", customer.get("email"));
        }
        List<JsonElement> bids = p.getAsJsonArray("_bids").asList().stream()
                .filter(b -> admin(q) || State.i(b.getAsJsonObject(), "consultant_id") == q.userId()).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        bids.forEach(b -> a.add(b.deepCopy()));
        o.add("bid_details", a.size() > 0 ? a : null);
        o.addProperty("bid_status", myBid(q, p) != null ? "PLACED" : "");
        o.addProperty("status", tabOf(q, p));
        return o;
    }
}
