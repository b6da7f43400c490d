package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

/**
 * links-query: selects from links, with a "column = ?" condition for each of :tree-id, :parent-id
 * and :child-id present in params.
 */
public final class sql_jobs_helper$links_query extends AFunction {
    public static final Keyword[] paramKeywords = {
        RT.keyword(null, "tree-id"), RT.keyword(null, "parent-id"), RT.keyword(null, "child-id") };
    public static final String[] columnNames = { "tree_id", "parent_id", "child_id" };

    public Object invoke(Object params) {
        StringBuilder conditions = new StringBuilder();
        // The SQL string goes in at index 0 once the conditions are known; the values follow it.
        ArrayList<Object> sqlAndValues = new ArrayList<>();
        sqlAndValues.add(null);
        for (int i = 0; i < paramKeywords.length; i++) {
            // contains? is used, not a nil check, so a key present with value nil still adds a
            // condition. That binds NULL, and "= ?" never matches NULL.
            if (RT.contains(params, paramKeywords[i]) == Boolean.TRUE) {
                // Other keys, such as :outcome, are ignored. With nil params or none of the three
                // keys there is no WHERE, and every link is returned.
                conditions.append(conditions.length() == 0 ? " WHERE " : " AND ").append(columnNames[i]).append(" = ?");
                sqlAndValues.add(RT.get(params, paramKeywords[i]));
            }
        }
        sqlAndValues.set(0, "SELECT tree_id, parent_id, child_id FROM links" + conditions + " ORDER BY parent_id, child_id");
        return PersistentVector.create(sqlAndValues);
    }
}
