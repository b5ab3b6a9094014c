// Stand-in for the app's GraphQL backend, which can't be had: topics and subscriptions.
// Topics are the "tags" table (isMobileTopic, forPersonalization); a subscription is a row
// {userId, resourceType, resourceId} of the "subscriptions" table, read back as isSubscribed by
// Tag here and by Category and Post in ContentResolvers.
package apiserver;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PersonalizationResolvers extends Resolvers {
  PersonalizationResolvers(Store store) {
    super(store);
  }

  @Override
  String schema() {
    return "schema-personalization.graphqls";
  }

  @Override
  void wire(RuntimeWiring.Builder wiring) {
    wiring.type("Query", t -> t
        .dataFetcher("tags", this::tags));
    wiring.type("Mutation", t -> t
        .dataFetcher("subscribe", this::subscribe));
    wiring.type("Tag", t -> t
        .dataFetcher("isSubscribed", env -> me(env) == null ? null
            : relation("subscriptions", me(env), "TAG", source(env).get("id")) != null));
  }

  /** Topics in id order, kept where each flag the filters give is equal, one cursor page at a time. */
  private Object tags(DataFetchingEnvironment env) {
    Map<String, Object> f = input(env, "filters");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> tag : store.table("tags")) {
      if ((f.get("isMobileTopic") == null || f.get("isMobileTopic").equals(tag.get("isMobileTopic")))
          && (f.get("forPersonalization") == null || f.get("forPersonalization").equals(tag.get("forPersonalization")))) {
        rows.add(tag);
      }
    }
    sort(rows, tag -> ((Number) tag.get("id")).intValue(), false);
    return page(rows, (String) f.get("cursor"), (Integer) f.get("limit"), 20);
  }

  /** Adds or removes the signed-in user's subscriptions to the listed categories, topics or posts. */
  private Object subscribe(DataFetchingEnvironment env) {
    int me = requireMe(env);
    Map<String, Object> in = input(env, "input");
    String type = String.valueOf(in.get("resourceType"));
    String table = "CATEGORY".equals(type) ? "categories" : "TAG".equals(type) ? "tags" : "posts";
    List<Integer> ids = get(in, "resourceIds");
    for (Integer id : ids) {
      if (store.find(table, id) == null) {
        throw new ApiError("notFound", "No " + type.toLowerCase() + " " + id);
      }
    }
    boolean subscribe = "SUBSCRIBE".equals(String.valueOf(in.get("action")));
    for (Integer id : ids) {
      Map<String, Object> existing = relation("subscriptions", me, type, id);
      if (subscribe && existing == null) {
        store.insert("subscriptions", row("userId", me, "resourceType", type, "resourceId", id));
      } else if (!subscribe && existing != null) {
        store.table("subscriptions").remove(existing);
      }
    }
    return row("ok", true);
  }
}
