package welsabex.server.persistence;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/** collect-tags: job with row's :tag added to its :tags set; a row without a tag leaves job as it is. */
public final class sql_jobs_helper$collect_tags extends AFunction {
    public static final Keyword tagKeyword = RT.keyword(null, "tag");
    public static final Keyword tagsKeyword = RT.keyword(null, "tags");

    public Object invoke(Object job, Object row) {
        Object tag = RT.get(row, tagKeyword);
        // Skipping a nil tag keeps nil out of the job's :tags set.
        if (tag == null) {
            return job;
        }
        Object tags = RT.get(job, tagsKeyword);
        // A job without :tags starts from an empty set, so a tag seen twice is kept once.
        return RT.assoc(job, tagsKeyword, RT.conj((IPersistentCollection)(tags == null ? PersistentHashSet.EMPTY : tags), tag));
    }
}
