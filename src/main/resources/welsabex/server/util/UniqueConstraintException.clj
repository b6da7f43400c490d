(ns welsabex.server.util.UniqueConstraintException
  (:gen-class :extends java.lang.RuntimeException))
