#!/usr/bin/env bash
# Unpacks each AAR of target/aar: its classes go into one jar (target/aars.jar) for the app's class
# path, its res/ is compiled by aapt2 into target/res/<name>.zip, and the package of each library
# that has resources is listed in target/extra-packages.txt (aapt2 writes an R class for each).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf unpacked res classes && mkdir -p unpacked res classes
: > extra-packages.txt
for aar in aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=unpacked/$name
    mkdir -p "$dir" && (cd "$dir" && unzip -qo "../../$aar")
    [ -f "$dir/classes.jar" ] && (cd classes && unzip -qo "../$dir/classes.jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA')
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && (cd classes && unzip -qo "../$jar"); done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "res/$name.zip"
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> extra-packages.txt
    fi
done
rm -f aars.jar && (cd classes && zip -qr ../aars.jar .)
