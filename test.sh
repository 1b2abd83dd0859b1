#!/bin/bash -e
# Builds the app, links its resources at R.java's ids and runs its test.
mvn -q test-compile
awk '/class [a-z]/{t=$5} /int/{printf "com.ralnerex.science31238:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science31238/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -qo $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn -q surefire:test
