#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes
# into target/classes and links all resources with Debian's aapt into R.java and resources.ap_.
set -e
T=target
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=() PKGS=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}"):com.example.jpushdemo:org.litepal:com.apps.tools:app
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --custom-package com.qp966.cocosandroid --extra-packages "$EXTRA"
# The code names some resources of com.example.jpushdemo.R against their use (a dimen read as a
# colour, an attr as a string array, a layout as an integer, an interpolator as a view id, an id as
# an icon, a string as a menu). Where the app defines the name under the kind its use needs, the
# hidden name resolves to that entry, so the libraries keep their own resources of that name.
python3 - $T/generated-sources/r <<'PY'
import re, sys
d = sys.argv[1]
def block(src, cls):
    return re.search(r'(public static final class %s \{)(.*?)(\n    \})' % cls, src, re.S)
app = open(d + '/com/qp966/cocosandroid/R.java').read()
p = d + '/com/example/jpushdemo/R.java'
s = open(p).read()
for hidden, use in [('dimen', 'color'), ('attr', 'array'), ('layout', 'integer'), ('interpolator', 'id'), ('id', 'drawable'), ('string', 'menu')]:
    target = dict(re.findall(r'int (\w+)=(0x[0-9a-f]+);', block(app, use).group(2))) if block(app, use) else {}
    m = block(s, hidden)
    body = re.sub(r'int (\w+)=(0x[0-9a-f]+);', lambda f: 'int %s=%s;' % (f.group(1), target.get(f.group(1), f.group(2))), m.group(2))
    s = s[:m.start(2)] + body + s[m.end(2):]
open(p, 'w').write(s)
PY
