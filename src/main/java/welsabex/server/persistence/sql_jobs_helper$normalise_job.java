/*
 * Turns a job map that has been folded from joined rows into its final shape.
 */
package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** normalise-job: job without the joined :tag column, its :tags a set, through fix-job-outcome. */
public final class sql_jobs_helper$normalise_job extends AFunction {
    public static final Var dissocVar = RT.var("clojure.core", "dissoc");
    public static final Var setVar = RT.var("clojure.core", "set");
    public static final Var fixJobOutcomeVar = RT.var("welsabex.server.persistence.sql-jobs-helper", "fix-job-outcome");
    public static final Keyword tagKeyword = RT.keyword(null, "tag");
    public static final Keyword tagsKeyword = RT.keyword(null, "tags");

    public Object invoke(Object job) {
        // Only the leftover single :tag is dropped here; :tags is still read from the original job
        // below, which dissoc leaves as it was.
        Object withoutTag = dissocVar.invoke(job, tagKeyword);
        // set of nil is the empty set, so a job with no tags gets :tags #{}; for example {:id "3"
        // :outcome "failure"} becomes {:id "3" :outcome :failure :tags #{}}.
        return fixJobOutcomeVar.invoke(RT.assoc(withoutTag, tagsKeyword, setVar.invoke(RT.get(job, tagsKeyword))));
    }
}
