# Packs src/main/res at R.java's ids. $1: the android-all jar, $2: the androidx.test monitor AAR.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" } / class / { t = $5 } / int / { sub(/;/, ""); split($4, f, "=")
  printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, f[1], f[2] } END { print "</resources>" }' \
  src/main/java/ua/net/lannono/smartschool/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I "$1" -F target/app.ap_
cd target && jar xf "$2" classes.jar
