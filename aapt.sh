#!/bin/bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied the AARs to target/aars/{compile,runtime,test}/*.aar).
# Does with aapt v1 what AGP would do:
#   1. unzip each AAR to target/aar/<name>/; its classes.jar (+ libs/*.jar) -> target/classes
#      (test-scoped AARs: target/test-aar/<name>/ -> target/test-classes)
#   2. one aapt run over src/main/res + all AAR res (patched copies): target/resources.ap_,
#      R.java for the app package and EXTRA_PKGS, and target/R.txt (every symbol + id)
#   3. R.java for each AAR package = the symbols in that AAR's R.txt, with the app's ids
#   4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
APP_PKG=com.cartoon.toonmeapp.pelravo
EXTRA_PKGS=resources:app                                      # more R classes, same ids
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk  # Debian android-framework-res (API 29)
T=target; GEN=$T/generated-sources/r

rm -rf $T/aar $T/test-aar $T/aar-res $GEN
mkdir -p $T/aar $T/test-aar $T/aar-res $GEN $T/classes $T/test-classes/com/android/tools

# 1. unpack AARs, put their classes on the (test) classpath
for a in $T/aars/*/*.aar; do
  if [ "$(basename "$(dirname "$a")")" = test ]; then d=$T/test-aar; out=$T/test-classes; else d=$T/aar; out=$T/classes; fi
  d=$d/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $out; done
done

# 2. resources. aapt1 (Android 10) chokes on some newer constructs; fix them in copies of the AAR res:
#    drop *-v30+ dirs (API 30+ framework symbols), <id name=x/> -> <item type="id" name=x/>,
#    no format= on redeclared android: attrs, "30%" <dimen> -> fraction item, @id/x -> @+id/x
RES=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d"); cp -r "$d/res" "$T/aar-res/$n"; RES+=(-S "$T/aar-res/$n")
done
find $T/aar-res -mindepth 2 -maxdepth 2 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
find $T/aar-res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find $T/aar-res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -F $T/resources.ap_ -J $GEN --extra-packages $EXTRA_PKGS --output-text-symbols $T

# 3. R classes for the AAR packages (AAR bytecode reads <aar package>.R$<type>.<name>)
declare -A LIB_RTXT
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' "$d/AndroidManifest.xml")
  LIB_RTXT[$pkg]+=" $d/R.txt"
done
sort -s -k2,2 $T/R.txt > $T/R.sorted.txt
: > $T/R.missing.txt   # symbols an AAR expects but the merged resources lack (-> NoSuchFieldError if used)
for pkg in "${!LIB_RTXT[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  [ -e "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v all=$T/R.sorted.txt -v missing=$T/R.missing.txt '
    FILENAME != all { want[$2 " " $3]; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    ($2 " " $3) in want {
      delete want[$2 " " $3]
      if ($2 != cls) { if (cls != "") print "  }"; cls = $2; print "  public static final class " cls " {" }
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" }
      else print "    public static final int " $3 " = " $4 ";"
    }
    END { if (cls != "") print "  }"; print "}"; for (k in want) print pkg " " k >> missing }
  ' ${LIB_RTXT[$pkg]} $T/R.sorted.txt > "$out"
done

# 4. Robolectric "build system API" config (binary resources)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
rm -rf $T/aars   # copy-dependencies re-copies them next build, so a changed AAR version never leaves a stale copy
