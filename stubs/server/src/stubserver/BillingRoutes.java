// Stand-in for the app's REST backend: billing plans, plan change, saved card. It never takes a payment.
package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

import static stubserver.Router.Gate.LOGIN;

/**
 * Billing routes. A plan change needs a saved card and then a payment on the web dashboard's page,
 * which this replacement never receives: the plan stays as it is (expired, as seeded).
 */
final class BillingRoutes {

    static void register(Router r) {
        r.post("billing/getPlans", LOGIN, q -> Envelope.ok(q.st.arr("plans").deepCopy()));
        r.post("billing/changePlan", LOGIN, q -> {
            int planId = q.needNum("plan_id");
            q.st.need("plans", "plan_id", planId, "Plan");
            JsonObject billing = q.st.billing(q.user);
            if (billing == null || billing.get("card") == null || billing.get("card").isJsonNull())
                throw Envelope.error("No card added yet. Add a card to continue.");
            billing.addProperty("_pending_plan_id", planId);
            JsonObject d = new JsonObject();
            d.addProperty("is_razorpay", true);
            d.addProperty("payment_method", 1);
            d.addProperty("transaction_status", "PENDING");
            d.addProperty("client_secret", "https://dev10.merchant-portal.example/en/billing/checkout?plan_id=" + planId
                    + "&access_token=" + State.s(q.user, "access_token"));
            return Envelope.ok("Complete the payment to change the plan", d);
        });
        r.post("billing/getCard", LOGIN, q -> {
            JsonObject billing = q.st.billing(q.user), d = new JsonObject();
            d.add("card_detail", billing == null ? null : billing.get("card"));
            return Envelope.ok(d);
        });
        r.post("billing/setupIntent", LOGIN, q -> {
            JsonObject intent = new JsonObject(), d = new JsonObject();
            String id = "seti_" + UUID.randomUUID().toString().replace("-", "");
            intent.addProperty("id", id);
            intent.addProperty("client_secret", id + "_secret_" + UUID.randomUUID().toString().replace("-", ""));
            d.add("intent", intent);
            return Envelope.ok(d);
        });
        r.post("billing/addCard", LOGIN, q -> {
            JsonObject card = new JsonObject();
            // Only the payment method is sent: the card's brand, digits and expiry stay with Stripe.
            card.addProperty("payment_method", q.need("payment_method"));
            q.st.billing(q.user).add("card", card);
            return Envelope.ok("Card added", null);
        });
    }
}
