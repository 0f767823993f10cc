/*
 * Builds string-keyed maps that describe subscription plans for ecommerce event reporting, and
 * keeps one static order id shared by every caller. platformSub describes a single plan.
 * productList numbers those descriptions, and enhancedOrderMap or productListMap wrap the list in
 * an order or list map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class EcommerceData {

    /**
     * Null at start and after clearSessionId; otherwise reused as order_id until newSessionId
     * replaces it.
     */
    public static String sessionId;

    public static Map<String, Object> enhancedOrderMap(boolean newOrder, Plan plan) {
        final Map<String, Object> map = new HashMap<>();
        // A new order always replaces the stored id; otherwise the stored id is reused, created on
        // first use.
        map.put("order_id", newOrder ? newSessionId() : getOrCreateSessionId());
        map.put("affiliation", plan.getPaymentProcessor());
        map.put("value", plan.getPrice());
        map.put("revenue", plan.getPrice());
        map.put("currency", plan.getCurrencyCode());
        map.put("products", productList(Collections.singletonList(plan)));
        map.put("category", "EnhancedEcommerce");
        return map;
    }

    public static Map<String, Object> platformSub(Plan plan) {
        final Map<String, Object> map = new HashMap<>();
        map.put("product_id", plan.getId());
        map.put("sku", plan.getReference());
        map.put("category", "Subscription");
        map.put("name", plan.getName());
        map.put("brand", plan.getPaymentProcessor());
        map.put("price", plan.getPrice());
        map.put("currency", plan.getCurrencyCode());
        map.put("quantity", 1);
        map.put("value", plan.getPrice());
        return map;
    }

    public static List<Map<String, Object>> productList(List<Plan> plans) {
        List<Map<String, Object>> products = new ArrayList<>(plans.size());

        for (Plan plan : plans) {
            Map<String, Object> product = platformSub(plan);
            products.add(product);
            // Read after the add, so positions start at 1: three plans get 1, 2 and 3.
            product.put("position", products.size());
        }
        return products;
    }

    public static Map<String, Object> productListMap(List<Plan> plans) {
        final Map<String, Object> map = new HashMap<>();
        map.put("list_id", "premium_list_1");
        map.put("category", "EnhancedEcommerce");
        map.put("products", productList(plans));
        return map;
    }

    public static String getOrCreateSessionId() {
        if (sessionId == null) {
            return newSessionId();
        } else {
            return sessionId;
        }
    }

    public static String newSessionId() {
        sessionId = UUID.randomUUID().toString();
        return sessionId;
    }

    /**
     * This is an instance method of an abstract class, so resetting the static id needs a subclass
     * instance.
     */
    public void clearSessionId() {
        sessionId = null;
    }
}
