#!/usr/bin/env bash
# Debian packages the Maven build needs (run as root, once per machine, before `mvn -B test`):
#   aapt                  -> aapt2 (and aapt), native, amd64 and arm64
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (API 29), aapt2's -I
#   unzip                 -> optional, only makes unpacking the AARs faster (else the JDK's jar is used)
set -euo pipefail
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
   || ! command -v unzip >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res unzip
fi
