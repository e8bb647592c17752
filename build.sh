#!/bin/sh
# Builds target/classes and target/resources.ap_; public ids come from R.java.
set -e
v=14-robolectric-10818077
jar=~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
rm -rf target && mkdir target
javac -cp $jar -d target/classes $(find src/main/java -name '*.java')
cp -r src/main/res target/res
awk '/class /{t=$5} /static int/{n=$4; v=$6; sub(/;/,"",v)
  if (t=="id") print "<item type=\"id\" name=\"" n "\" />"
  print "<public type=\"" t "\" name=\"" n "\" id=\"" v "\" />"}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/sellerex/books22694/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $jar -F target/resources.ap_
