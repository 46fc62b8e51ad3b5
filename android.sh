#!/usr/bin/env bash
# Run by Maven: puts the AARs' classes on the class paths and makes R with Debian's aapt.
set -e
T=target; mkdir -p $T/aarx $T/gen $T/classes $T/test-classes
res=(); pkgs=()
for aar in $T/aar/*/*.aar; do
  d=$T/aarx/$(basename $aar .aar); unzip -qo $aar -d $d
  out=$T/classes; [[ $aar == */test/* ]] && out=$T/test-classes
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
  [[ $aar == */test/* ]] && continue
  [ -d $d/res ] && res+=(-S $d/res) && find $d/res -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $T/gen -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
