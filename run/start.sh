#!/bin/bash
# The program's start (see run/Start.kt): after the build (mvn -B test, or -DskipTests), runs the app in
# Robolectric with the server stand-ins of stubs/servers. Arguments: see run/Start.kt.
cd "$(dirname "$0")/.." || exit 1
t=app/target
[ -f $t/test-classpath.txt ] && [ -d $t/test-classes/start ] || { echo "build first: mvn -B test -DskipTests" >&2; exit 1; }
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -Didvault.accessAPIHost=http://127.0.0.1:8140 -Didvault.storageAPIHost=http://127.0.0.1:8140 -Didvault.nslAPIHost=http://127.0.0.1:8140 \
  -Ditps.memx.url=http://127.0.0.1:8120 -Ditps.nsl.url=http://127.0.0.1:8140 -Ditps.marketplace.url=http://127.0.0.1:8122 -Ditps.logging.url=http://127.0.0.1:8123 -Dcredit.apiHost=http://127.0.0.1:8121/personal/consumer-data-suite -Dcredit.csrApiHost=http://localhost:8121 \
  -cp "$t/test-classes:$t/classes:$(cat $t/test-classpath.txt)" start.StartKt "$@"
