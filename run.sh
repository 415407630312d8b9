#!/usr/bin/env bash
# Starts the server stand-in and the phone emulator with the MIDlet suite (built by mvn package).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8765}
[ -f target/BeautyWatch.jar ] || mvn -q package -DskipTests
mkdir -p "$HOME/.microemulator/filesystem/c/photos"
java -cp "target/test-classes:target/lib/*" stub.BeautyServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" \
    -Dcom.nokia.IMEI=356938035643809 -Dfileconn.dir.photos=file:///c/photos/ \
    -cp "target/lib/*" org.microemu.app.Main --resizableDevice 360 640 --quit \
    --impl org.microemu.cldc.file.FileSystem --rms file --appclasspath target/BeautyWatch.jar com.ne.BeautyMidlet
