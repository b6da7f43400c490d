package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** fold-in-tags: the first of one job's rows, with every row's tag collected through collect-tags. */
public final class sql_jobs_helper$fold_in_tags extends AFunction {
    public static final Var reduceVar = RT.var("clojure.core", "reduce");
    public static final Var collectTagsVar = RT.var("welsabex.server.persistence.sql-jobs-helper", "collect-tags");

    public Object invoke(Object jobWithTags) {
        // The first row is the seed and is also reduced over again, which is harmless because tags
        // go into a set. No rows gives nil.
        return reduceVar.invoke(collectTagsVar.getRawRoot(), RT.first(jobWithTags), jobWithTags);
    }
}
