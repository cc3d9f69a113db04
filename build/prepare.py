#!/usr/bin/env python3
"""Runs at generate-sources: unpacks the AARs, links the resources with aapt, stages the sources.

  prepare.py TARGET_DIR EXCLUDE_LIST   (EXCLUDE_LIST "none" stages the whole tree)

- Each AAR that maven-dependency-plugin copied to TARGET/aars is unpacked into TARGET/aar/<name>; its
  classes.jar (and libs/*.jar) go into TARGET/classes, which is on the compile and test class path.
- aapt 1 links src/main/res (data binding layouts as the data binding compiler passes them on, without
  their <layout> wrapper) and every AAR's res/ against Debian's framework-res.apk: R.java for
  com.taldavan and each AAR's package into TARGET/generated-sources/r, the resource apk into
  TARGET/resources.ap_, and Robolectric's test_config.properties into TARGET/test-classes.
- src/main/java is copied to TARGET/staged-src, less the files on the exclude list.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
EXCLUDES = sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    aars, out = os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'aar')
    classes = os.path.join(TARGET, 'classes')
    shutil.rmtree(classes, ignore_errors=True)  # no class of a file that has since left the build stays
    os.makedirs(classes)
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        src, dest = os.path.join(aars, name), os.path.join(out, name[:-4])
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dest)
            rewrite_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        jars = [os.path.join(dest, 'classes.jar')]
        libdir = os.path.join(dest, 'libs')
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [m for m in z.namelist()
                                           if (m.endswith('.class') and not m.startswith('META-INF/versions/'))
                                           or m.endswith('.kotlin_module')])  # Kotlin finds top-level functions through these
        libs.append(dest)
    return libs


def rewrite_res(res):
    """The three rewrites aapt 1 needs in library resources compiled by newer tools."""
    if not os.path.isdir(res):
        return
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            if os.path.basename(d).startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)


def data_binding_layouts(res):
    """The resources as the data binding compiler hands them to aapt: a layout written with a <layout>
    root keeps only its view tree (its <data> block dropped, the namespaces moved to the view root)."""
    out = os.path.join(TARGET, 'res')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for d, _, files in os.walk(out):
        if not os.path.basename(d).startswith('layout'):
            continue
        for f in files:
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            m = re.search(r'<layout\b([^>]*)>(.*)</layout>', text, re.S)
            if not m:
                continue
            body = re.sub(r'<data\b.*?(?:/>|</data>)', '', m.group(2), flags=re.S)
            namespaces = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
            body = re.sub(r'<([\w.]+)', lambda v: '<%s %s' % (v.group(1), namespaces), body.strip(), count=1)
            open(p, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
    return out


def manifest_package(lib):
    try:
        text = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
    except OSError:
        return None
    m = re.search(r'package="([^"]+)"', text)
    return m.group(1) if m else None


def link(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', apk]
    res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', data_binding_layouts(res)]
    packages = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
        pkg = manifest_package(lib)
        if pkg and pkg != 'com.taldavan' and pkg not in packages and os.path.exists(os.path.join(lib, 'R.txt')):
            packages.append(pkg)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    tools = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.taldavan\n'
                % (manifest, apk))


def stage():
    src, dest = os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(TARGET, 'staged-src')
    excluded = set()
    if EXCLUDES != 'none':
        for line in open(os.path.join(ROOT, EXCLUDES), encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                wanted.add(rel)
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


if __name__ == '__main__':
    link(unpack_aars())
    stage()
