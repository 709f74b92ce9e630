#!/bin/sh
# Packs the manifest and src/main/res under the ids written in R.java, and unpacks
# androidx.test:monitor's classes for the tests. Arguments: android-all jar, monitor AAR.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ {
    name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6
  }
  END { print "</resources>" }' src/main/java/com/seldenia/app/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/resources.ap_
unzip -o -q "$2" classes.jar -d target/monitor
