#!/usr/bin/env bash
# Starts the forum server stand-in (stubs/server) on a free port of this machine, then runs the
# app in Robolectric pointed at it: App, then the launcher activity. Saves target/start.png and
# prints the texts on that screen. Needs what .ci/run installs (aapt, android-framework-res).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/test-classpath.txt)" forum.ForumServer 0 > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 100); do
  grep -q "forum server on" target/server.log && break
  sleep 0.1
done
url=$(grep -o "http://127.0.0.1:[0-9]*" target/server.log)
echo "Forum server stand-in on $url"
mvn -q surefire:test -Dtest=StartApp -Dbbs.http="$url" | grep -v "Unknown chunk\|requires Java 21"
