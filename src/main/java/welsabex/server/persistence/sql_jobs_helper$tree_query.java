package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** tree-query: a tree's jobs joined to their tags, one row per job and tag. */
public final class sql_jobs_helper$tree_query extends AFunction {
    /**
     * LEFT JOIN keeps a job with no tags, as one row whose tag is null.
     */
    public static final String treeSql = "SELECT jobs.id, jobs.tree_id, jobs.outcome, tags.tag FROM jobs LEFT JOIN tags ON tags.job_id = jobs.id WHERE jobs.tree_id = ? ORDER BY jobs.id, tags.tag";

    public Object invoke(Object treeId) {
        return RT.vector(treeSql, treeId);
    }
}
