#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, against the stand-in server of stubs/server:
# from the launcher activity, through each screen the app starts, to the main screen.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8765}
python3 stubs/server/server.py "$port" 2>/dev/null &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dapp.args="-Dapi.baseUrl=http://127.0.0.1:$port/m/ -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port"
