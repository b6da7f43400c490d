;; Writes a small tree of jobs to PostgreSQL and prints what each of the library's jobs returns.
(require '[clojure.java.io :as io]
         '[clojure.java.jdbc :as jdbc]
         '[welsabex.server.persistence.sql-jobs-helper :as helper]
         '[welsabex.util.io :as wio])
(import 'welsabex.server.util.UniqueConstraintException)

(def db {:connection-uri (or (System/getenv "JDBC_DATABASE_URL")
                             "jdbc:postgresql://localhost:5432/test?user=postgres")})

(jdbc/execute! db [(slurp (io/resource "welsabex/server/persistence/schema.sql"))])
(jdbc/delete! db :links ["tree_id = ?" "example-tree"])
(jdbc/delete! db :tags ["job_id LIKE ?" "example-%"])
(jdbc/delete! db :jobs ["tree_id = ?" "example-tree"])
(jdbc/delete! db :commitments ["id = ?" "example-commitment"])
(jdbc/insert-multi! db :jobs [{:id "example-root" :tree_id "example-tree" :outcome "success"}
                              {:id "example-child" :tree_id "example-tree" :outcome nil}])
(jdbc/insert-multi! db :tags [{:job_id "example-root" :tag "build"} {:job_id "example-root" :tag "deploy"}])
(jdbc/insert! db :links {:tree_id "example-tree" :parent_id "example-root" :child_id "example-child"})

(println "1. tree's jobs:" (helper/normalise-job-rows (jdbc/query db (helper/tree-query "example-tree"))))
(println "2. is-tree-member:" (helper/is-tree-member db "example-tree" "example-child")
         (helper/is-tree-member db "other-tree" "example-child"))
(println "3. links:" (jdbc/query db (helper/links-query {:tree-id "example-tree" :parent-id "example-root"})))
(jdbc/insert! db :commitments (helper/commitment-record "example-commitment" "contract-1" "agent-1"))
(println "4. commitment:" (jdbc/query db ["SELECT * FROM commitments WHERE id = ?" "example-commitment"]))
(let [bytes (.getBytes "some bytes")]
  (println "5. byte-array-output!:" (str (wio/byte-array-output! (java.io.ByteArrayInputStream. bytes))))
  (println "6. byte-array-input!:" (slurp (wio/byte-array-input! (java.io.ByteArrayInputStream. bytes)))))
(try (throw (UniqueConstraintException. "duplicate key" (RuntimeException. "cause")))
     (catch RuntimeException e (println "7. caught:" (str e) "caused by" (.getMessage (.getCause e)))))
