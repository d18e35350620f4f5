#!/bin/bash
# Starts the app in its host (Robolectric) and reads commands, one a line, from standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/host-classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/host-classpath.txt)" host.HostSession
