package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** is-tree-member: true when the jobs table holds job-id in tree tree-id, else false. */
public final class sql_jobs_helper$is_tree_member extends AFunction {
    public static final Var queryVar = RT.var("clojure.java.jdbc", "query");
    public static final String memberSql = "SELECT 1 FROM jobs WHERE id = ? AND tree_id = ?";

    public Object invoke(Object cnxn, Object treeId, Object jobId) {
        // Values bind as job id, then tree id, matching the placeholders. An empty result gives
        // false, never nil.
        return RT.seq(queryVar.invoke(cnxn, RT.vector(memberSql, jobId, treeId))) != null;
    }
}
