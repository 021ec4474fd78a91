#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Maven has copied every AAR into target/aar/. This script
 - puts each AAR's classes.jar and libs/*.jar on the class path by extracting them into target/classes (for javac and
   the tests) and target/aar-classes (for Kotlin and kapt, which leave their own output folder off the class path);
 - copies each AAR's res/ to target/aar-res/, rewritten where Debian's aapt (API 29) rejects it as written;
 - runs aapt over src/main/res and the libraries' res: R classes for the app and every library package
   (target/generated-sources/r) and the resource package that Robolectric reads (target/resources.ap_).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.meltalin.livelocationmaps.free"
# packages whose R the code names without having their library's res on the class path
EXTRA_PACKAGES = ["com.mapbox.services.android.navigation.ui.v5"]


def newer_v31(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 31


def styleable_fix(block):
    seen, out = set(), []
    for tag in re.split(r"(<attr\b[^>]*?/>)", block):
        m = re.match(r'<attr\b[^>]*name="([^"]+)"', tag)
        if m:
            name = m.group(1)
            if name == "android:lStar":
                tag, name = '<attr name="android_lStar"/>', "android_lStar"
            elif name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            if name in seen:
                continue
            seen.add(name)
        out.append(tag)
    return "".join(out)


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r"(<declare-styleable\b.*?</declare-styleable>)", lambda m: styleable_fix(m.group(1)), text, flags=re.S)
    return text


def copy_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[name] = value.strip()
    for folder in sorted(os.listdir(src)):
        if newer_v31(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def main():
    aars = []
    for file in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        aar = file[:-len(".aar")]
        if not os.path.isdir(aar):
            with zipfile.ZipFile(file) as z:
                z.extractall(aar)
        aars.append(aar)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], list(EXTRA_PACKAGES)
    for aar in aars:
        name = os.path.basename(aar)
        stamp = os.path.join(T, "aar-res", name + ".done")
        res = os.path.join(T, "aar-res", name)
        if not os.path.exists(stamp):
            for jar in glob.glob(os.path.join(aar, "classes.jar")) + glob.glob(os.path.join(aar, "libs", "*.jar")):
                with zipfile.ZipFile(jar) as z:
                    names = [n for n in z.namelist() if not n.startswith("META-INF/") or n.startswith("META-INF/services/")
                             or n.endswith(".kotlin_module")]
                    z.extractall(classes, names)
                    z.extractall(os.path.join(T, "aar-classes"), names)
            if os.path.isdir(os.path.join(aar, "res")):
                shutil.rmtree(res, ignore_errors=True)
                copy_res(os.path.join(aar, "res"), res)
            open(stamp, "w").close()
        manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        if os.path.exists(os.path.join(aar, "R.txt")) and os.path.getsize(os.path.join(aar, "R.txt")):
            packages.append(package)
    lstar = os.path.join(T, "aar-res", "lstar", "values")
    os.makedirs(lstar, exist_ok=True)
    with open(os.path.join(lstar, "attrs.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n  <attr name="android_lStar" format="float"/>\n</resources>\n')
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(T, "resources.ap_"),
           "--extra-packages", ":".join(sorted(set(packages) - {APP_PACKAGE})),
           "-S", "src/main/res"]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    for res in res_dirs + [os.path.dirname(lstar)]:
        cmd += ["-S", res]
    sys.exit(subprocess.call(cmd))


if __name__ == "__main__":
    main()
