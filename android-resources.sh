#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that the dependency plugin
# copied into target/, puts their classes on the main and test class paths, and runs Debian's aapt
# to make R for the app and for the library packages whose code uses theirs, and the resource APK
# that Robolectric reads. Argument: the framework-res.apk to link against.
set -euo pipefail
framework_res=$1
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # unpack AAR CLASSES_DIR
    local dir="$t/aar/$(basename "$1" .aar)"
    unzip -q -o "$1" 'classes.jar' 'res/*' -d "$dir" || true
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$2"
        rm -f "$2/META-INF/MANIFEST.MF"
    fi
}

res_dirs=()
for aar in "$t"/aars/*.aar; do
    unpack "$aar" "$t/classes"
    dir="$t/aar/$(basename "$aar" .aar)/res"
    [ -d "$dir" ] || continue
    # aapt v1 rejects some AAR resources: <id> items, formats on android: attributes inside
    # styleables, and forward references to ids in layouts.
    find "$dir" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    find "$dir" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    res_dirs+=(-S "$dir")
done
for aar in "$t"/test-aars/*.aar; do
    [ -e "$aar" ] && unpack "$aar" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I "$framework_res" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.swiperefreshlayout:androidx.transition:androidx.viewpager2:com.google.android.material:com.google.android.gms.base:com.google.android.gms.common:de.hdodenhof.circleimageview \
    -F "$t/resources.ap_"

echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
