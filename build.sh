#!/bin/bash
set -e
# Builds the app with Capacitor, links its resources with aapt and runs the tests.
npm ci
C=node_modules/@capacitor/android/capacitor/src/main T=target
mkdir -p $T/gen $T/classes/com/android/tools
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>'
for d in androidx.appcompat:appcompat:1.4.2:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar androidx.webkit:webkit:1.4.0:aar org.apache.cordova:framework:10.1.1:aar org.robolectric:android-all:14-robolectric-10818077:jar org.robolectric:robolectric:4.18.1:jar junit:junit:4.13.2:jar; do
IFS=: read g a v p <<< $d
echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$p</type></dependency>"
done; echo '</dependencies></project>'; } > $T/pom.xml
mvn -q -f $T/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
P= S=
for f in $T/lib/*.aar; do
d=${f%.aar}; unzip -qo $f -d $d
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
[ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml 2>/dev/null || true
done
aapt package -f --auto-add-overlay -I $T/lib/android-all-*.jar -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -m -J $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F $T/app.apk
CP=$(ls $T/lib/*.jar $T/lib/*/classes.jar | tr '\n' :)
javac -nowarn -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
echo android_resource_apk=$PWD/$T/app.apk > $T/classes/com/android/tools/test_config.properties
java -cp $T/classes:$CP org.junit.runner.JUnitCore uz.energyvibe.uyovqat.seller.MainActivityTest
