#!/usr/bin/env bash
# Makes the TLS key of the backend replacement (stubs/backend) at build time: a self-signed
# certificate whose SAN names every https host that the app's sources and the stubs name, in
# <build dir>/backend/server.p12 (key, for the replacement) and trust.p12 (the certificate, for
# -Djavax.net.ssl.trustStore). Both PKCS12, password "backend". Does nothing when both exist and
# the host list has not changed.
# Usage: backend-cert.sh <build dir> [<project dir>]
set -euo pipefail
BUILD_DIR="${1:?usage: backend-cert.sh <build dir> [<project dir>]}"
BASE="${2:-$(cd "$(dirname "$0")/.." && pwd)}"
OUT="$BUILD_DIR/backend"
PASS=backend
mkdir -p "$OUT"

HOSTS=$( { grep -rhoE 'https://[A-Za-z0-9.-]+' "$BASE/src/main/java" "$BASE/stubs" 2>/dev/null || true; } \
  | sed -e 's#^https://##' -e 's/\.*$//' | tr 'A-Z' 'a-z' | grep '\.' | sort -u)
SAN="dns:localhost,ip:127.0.0.1"
for h in $HOSTS; do SAN="$SAN,dns:$h"; done

if [ -f "$OUT/server.p12" ] && [ -f "$OUT/trust.p12" ] && [ "$(cat "$OUT/san.txt" 2>/dev/null)" = "$SAN" ]; then
  exit 0
fi
rm -f "$OUT/server.p12" "$OUT/trust.p12" "$OUT/server.cer"
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=backend replacement" -ext "SAN=$SAN" \
  -keystore "$OUT/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" -noprompt
keytool -exportcert -alias backend -keystore "$OUT/server.p12" -storetype PKCS12 -storepass "$PASS" \
  -file "$OUT/server.cer"
keytool -importcert -alias backend -file "$OUT/server.cer" \
  -keystore "$OUT/trust.p12" -storetype PKCS12 -storepass "$PASS" -noprompt
echo "$SAN" > "$OUT/san.txt"
