#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources), from the project root.

1. Unpacks each AAR that Maven copied to target/aars: classes.jar and libs/*.jar into target/classes
   (test-only AARs into target/test-classes), res/ into target/aar/<name>/res, patched for Debian's
   aapt 1 (API-29 framework-res): -v30+ folders dropped, unknown android: attributes removed, <macro>
   inlined, <id> as <item type="id">, no format on android: attrs, forward @id/ as @+id/, % dimens.
2. Derives res/values/public.xml from the checked-in R$ id holders, so that aapt gives those names
   exactly those ids.
3. Runs aapt: the resource table target/resources.ap_ and the R classes of the app's packages; the
   libraries' R classes are written from their R.txt with aapt's final ids.
4. Stages src/main/java without the README's "Out of the build" list, plus stubs/ and the R classes,
   to target/staged-src, and writes Robolectric's test_config.properties.
5. Writes ARouter's route tables for the staged classes annotated with @Route (what arouter-compiler
   writes for an Android build), one group per first path segment, under the module name "app".
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_RES = 29
TEST_ONLY = ("androidx.test",)
CLASSES_ONLY = ("com.android.support.", "android.arch.")  # ARouter's old support library: classes only
APP_PACKAGE = "com.lorsato.main"
HOLDERS = "src/main/java/**/R$*.java"


def sh(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def framework_attrs():
    out = sh("aapt", "dump", "resources", FRAMEWORK)
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


# ---------------------------------------------------------------- AAR resources
def patch_xml(text, known, macros):
    def bad(name):
        return name not in known
    for m, v in macros.items():
        text = text.replace("@macro/" + m, v)
    text = re.sub(r"\s*<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    # <attr name="android:X"/> inside declare-styleable: unknown ones become a local attr android_X
    def styleable_attr(m):
        name = m.group(2)
        if bad(name):
            return '<attr name="android_%s" format="float|integer|boolean|string|reference|color|dimension"/>' % name
        return re.sub(r'\s+format="[^"]*"', "", m.group(0))
    text = re.sub(r'<attr\b([^>]*?)name="android:([A-Za-z0-9_]+)"[^>]*/>', styleable_attr, text)
    text = re.sub(r'<attr\b[^>]*?name="android:([A-Za-z0-9_]+)"[^>/]*>.*?</attr>',
                  lambda m: '<attr name="android%s%s"/>' % ("_" if bad(m.group(1)) else ":", m.group(1)), text, flags=re.S)
    # <item name="android:X"> in styles, android:X="..." in layouts/drawables
    text = re.sub(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                  lambda m: "" if bad(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: "" if bad(m.group(1)) else m.group(0), text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def res_version(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def unpack_res(zf, dest, known):
    names = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    macros = {}
    for n in names:
        if n.endswith(".xml") and "/values" in n:
            for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', zf.read(n).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()
    for n in names:
        folder = n.split("/")[1]
        if res_version(folder) > MAX_RES:
            continue
        data = zf.read(n)
        if n.endswith(".xml"):
            text = patch_xml(data.decode("utf-8"), known, macros)
            if "/layout" in n:
                text = re.sub(r'="@id/', '="@+id/', text)
            data = text.encode("utf-8")
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(data)


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith("/") or n.startswith("META-INF/") and not n.startswith("META-INF/services/"):
                if not (n.startswith("META-INF/") and n.endswith(".kotlin_module")):
                    continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(n))


def unpack_aars(known):
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        home = os.path.join(T, "aar", name)
        stamp = os.path.join(home, ".done")
        test_only = name.startswith(TEST_ONLY)
        classes_only = name.startswith(CLASSES_ONLY)
        with zipfile.ZipFile(aar) as zf:
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
                shutil.rmtree(home, ignore_errors=True)
                os.makedirs(home)
                dest = os.path.join(T, "test-classes" if test_only else "classes")
                for n in zf.namelist():
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        extract_jar(zf.read(n), dest)
                if not classes_only and not test_only:
                    unpack_res(zf, home, known)
                    if "R.txt" in zf.namelist():
                        with open(os.path.join(home, "R.txt"), "wb") as f:
                            f.write(zf.read("R.txt"))
                open(stamp, "w").close()
        if not classes_only and not test_only:
            libs.append((name, package, home))
    return libs


# ---------------------------------------------------------------- public.xml from the id holders
def public_xml(dest):
    entries = {}
    for path in glob.glob(HOLDERS, recursive=True):
        kind = os.path.basename(path)[2:-5]
        for name, value in re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", open(path).read()):
            entries[(kind, name)] = int(value, 0)
    os.makedirs(os.path.join(dest, "values"), exist_ok=True)
    with open(os.path.join(dest, "values", "public.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(entries.items(), key=lambda e: e[1]):
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        f.write("</resources>\n")


# ---------------------------------------------------------------- aapt and R classes
def app_packages():
    found = set()
    for path in glob.glob("src/main/java/**/*.*", recursive=True) + glob.glob("stubs/**/*.*", recursive=True):
        if path.endswith((".kt", ".java")):
            found |= set(re.findall(r"\b(com\.lorsato(?:\.[a-z0-9_]+)+)\.R\b", open(path, encoding="utf-8").read()))
    return sorted(found - {APP_PACKAGE})


def read_symbols(path):
    """R.txt rows: (type, kind, name) -> value text."""
    rows = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            rows[(parts[0], parts[1], parts[2])] = parts[3]
    return rows


def write_r(package, rows, final, dest):
    by_kind = {}
    for (typ, kind, name), value in rows.items():
        by_kind.setdefault(kind, []).append((typ, name, final.get((typ, kind, name), value)))
    path = os.path.join(dest, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(by_kind):
            f.write("  public static final class %s {\n" % kind)
            for typ, name, value in sorted(by_kind[kind], key=lambda r: r[1]):
                jt = "int[]" if typ == "int[]" else "int"
                f.write("    public static final %s %s = %s;\n" % (jt, name, value))
            f.write("  }\n")
        f.write("}\n")


def run_aapt(libs, staged):
    gen_res = os.path.join(T, "gen-res")
    shutil.rmtree(gen_res, ignore_errors=True)
    public_xml(gen_res)
    rdir = os.path.join(T, "r-src")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", str(MAX_RES),
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", gen_res]
    if os.path.isdir("src/main/res"):
        cmd += ["-S", "src/main/res"]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    for _, _, home in libs:
        if os.path.isdir(os.path.join(home, "res")):
            cmd += ["-S", os.path.join(home, "res")]
    packages = app_packages()
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    cmd += ["-J", rdir, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", T]
    sh(*cmd)
    # This aapt writes every package's R.java to the same flat file (the last package wins):
    # write that one R class under each of the app's packages.
    flat = os.path.join(rdir, "R.java")
    if os.path.exists(flat):
        text = open(flat, encoding="utf-8").read()
        os.remove(flat)
        for package in [APP_PACKAGE] + packages:
            path = os.path.join(rdir, *package.split("."), "R.java")
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "w", encoding="utf-8") as f:
                f.write(re.sub(r"^package [\w.]+;", "package %s;" % package, text, count=1, flags=re.M))
    final = read_symbols(os.path.join(T, "R.txt"))
    done = set([APP_PACKAGE] + packages)
    for name, package, home in libs:
        rtxt = os.path.join(home, "R.txt")
        if package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        rows = {k: v for k, v in read_symbols(rtxt).items() if k in final}
        write_r(package, rows, final, rdir)
    shutil.copytree(rdir, staged, dirs_exist_ok=True)


# ---------------------------------------------------------------- staging
def out_of_build():
    text = open("README.md", encoding="utf-8").read()
    section = re.search(r"^## Out of the build\n(.*?)(?=^## |\Z)", text, flags=re.S | re.M)
    return set(re.findall(r"^- `([^`]+)`", section.group(1), flags=re.M)) if section else set()


def stage(staged):
    shutil.rmtree(staged, ignore_errors=True)
    left_out = out_of_build()
    missing = [p for p in left_out if not os.path.exists(p)]
    if missing:
        sys.exit("README lists files that do not exist: %s" % missing)
    for top in ("src/main/java", "stubs"):
        for path in glob.glob(top + "/**/*", recursive=True):
            if os.path.isdir(path) or path in left_out or not path.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(path, top)
            out = os.path.join(staged, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)


ROUTE_CLASS = re.compile(r'@Route\(([^)]*)\)\s*(?:@\w+(?:\([^)]*\))?\s*)*'
                         r'(?:(?:public|internal|open|abstract|final)\s+)*class\s+(\w+)')


def routes(staged):
    groups = {}
    for path in glob.glob(staged + "/**/*.kt", recursive=True) + glob.glob(staged + "/**/*.java", recursive=True):
        text = open(path, encoding="utf-8").read()
        package = re.search(r"^package\s+([\w.]+)", text, flags=re.M).group(1)
        for args, name in ROUTE_CLASS.findall(text):
            route = re.search(r'path\s*=\s*"([^"]+)"', args).group(1)
            groups.setdefault(route.split("/")[1], []).append((route, package + "." + name))
    out = os.path.join(staged, "com", "alibaba", "android", "arouter", "routes")
    os.makedirs(out, exist_ok=True)
    head = ("package com.alibaba.android.arouter.routes;\n\nimport com.alibaba.android.arouter.facade.enums.RouteType;\n"
            "import com.alibaba.android.arouter.facade.model.RouteMeta;\nimport com.alibaba.android.arouter.facade.template.*;\n"
            "import java.util.Map;\n\n")
    with open(os.path.join(out, "ARouter$$Root$$app.java"), "w") as f:
        f.write(head + "/** Generated by build/android.py from the @Route annotations. */\n"
                "public class ARouter$$Root$$app implements IRouteRoot {\n"
                "  @Override public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n")
        for group in sorted(groups):
            f.write('    routes.put("%s", ARouter$$Group$$%s.class);\n' % (group, group))
        f.write("  }\n\n  static RouteType type(Class<?> c) {\n"
                "    if (android.app.Activity.class.isAssignableFrom(c)) return RouteType.ACTIVITY;\n"
                "    if (IProvider.class.isAssignableFrom(c)) return RouteType.PROVIDER;\n"
                "    if (androidx.fragment.app.Fragment.class.isAssignableFrom(c)) return RouteType.FRAGMENT;\n"
                "    return RouteType.UNKNOWN;\n  }\n}\n")
    for group, entries in groups.items():
        with open(os.path.join(out, "ARouter$$Group$$%s.java" % group), "w") as f:
            f.write(head + "public class ARouter$$Group$$%s implements IRouteGroup {\n"
                    "  @Override public void loadInto(Map<String, RouteMeta> atlas) {\n" % group)
            for route, cls in sorted(entries):
                f.write('    atlas.put("%s", RouteMeta.build(ARouter$$Root$$app.type(%s.class), %s.class, "%s", "%s", null, -1, -2147483648));\n'
                        % (route, cls, cls, route, group))
            f.write("  }\n}\n")


def test_config():
    path = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    staged = os.path.join(T, "staged-src")
    libs = unpack_aars(framework_attrs())
    stage(staged)
    run_aapt(libs, staged)
    routes(staged)
    test_config()


if __name__ == "__main__":
    main()
