#!/bin/bash
# Builds the app and starts the stand-in game server and the stand-in phone together.
# Usage: stubs/run.sh [port]. Lines typed here go to the phone; lines that begin with
# "server " go to the server without that word (server start: starts a game).
set -e
cd "$(dirname "$0")/.."
PORT=${1:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt </dev/null
CP=target/test-classes:target/classes:$(cat target/cp.txt)
# The server runs off the Android jars: okhttp would take them for an Android platform.
exec 3> >(exec java -cp "$(tr ':' '\n' <<<"$CP" | grep -v /org/robolectric/ | paste -sd:)" stub.server.StubServer "$PORT")
SERVER=$!
exec 4> >(exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED \
  -Dtrivia.host="http://127.0.0.1:$PORT/" -cp "$CP" stub.phone.Phone)
PHONE=$!
while IFS= read -r line; do
  case "$line" in
    server\ *) echo "${line#server }" >&3 ;;
    quit) break ;;
    *) echo "$line" >&4 ;;
  esac
done
echo quit >&4; echo quit >&3
exec 3>&- 4>&-
wait $PHONE $SERVER
