#!/usr/bin/env python3
"""Compile errors of the whole tree, per package and in total.

  python3 build/errors.py             compiles every file under src/main/java (profile "whole") and prints
                                      the error count of each package, then the total
  python3 build/errors.py --files     prints each file with errors instead, with its count
  python3 build/errors.py --narrow [--resume]
                                      rewrites build/excluded.txt: starting from the whole tree, keeps out
                                      every file with errors until the rest compiles (the list only
                                      shrinks as files are mended; run it to bring in what compiles now)

Kotlin is compiled first; javac runs on the Java files once Kotlin compiles. While Kotlin still fails,
the Java files are checked by javac directly, against the classes of the last default build.
"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
STAGED = os.path.join(ROOT, 'target', 'staged-src') + os.sep
LIST = os.path.join(ROOT, 'build', 'excluded.txt')
KT = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+?\.(?:kt|java)):? ?[:(\[](\d+)[,:] ?(\d+)')
JAVA = re.compile(r'^(/\S+?\.java):(\d+): error:')


def mvn(profile_whole, goal='compile'):
    cmd = ['mvn', '-B', '-o', goal]
    if profile_whole:
        cmd.insert(2, '-Pwhole')
    p = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


def parse(log, pattern=KT):
    """Errors per file; Maven prints each Kotlin error twice (as it comes, then in the summary)."""
    errors, seen = collections.Counter(), set()
    for line in log.splitlines():
        m = pattern.match(line)
        if m and '/staged-src/' in m.group(1):
            key = m.groups()[:3] + (line[m.end():].lstrip(')] ').strip(),)
            if key not in seen:
                seen.add(key)
                errors[m.group(1).split('/staged-src/', 1)[1]] += 1
    return errors


def javac_alone():
    """The Java files against the dependencies and the last default build's classes."""
    cp = os.path.join(ROOT, 'target', 'cp.txt')
    subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp],
                   cwd=ROOT, capture_output=True)
    classpath = open(cp).read().strip() + os.pathsep + os.path.join(ROOT, 'target', 'default-classes')
    files = [os.path.join(d, f) for d, _, fs in os.walk(STAGED) for f in fs if f.endswith('.java')]
    stubs = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(ROOT, 'stubs')) for f in fs if f.endswith('.java')]
    gen = os.path.join(ROOT, 'target', 'generated-sources', 'r')
    args = os.path.join(ROOT, 'target', 'javac-args.txt')
    with open(args, 'w') as f:
        f.write('\n'.join(files + stubs))
    out = os.path.join(ROOT, 'target', 'javac-alone')
    os.makedirs(out, exist_ok=True)
    p = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8', '-d', out,
                        '-cp', classpath, '-sourcepath', gen, '@' + args], capture_output=True, text=True)
    return parse(p.stdout + p.stderr, JAVA)


def whole():
    # the whole build's prepare step empties target/classes: keep the last default build's classes for javac
    shutil.rmtree(os.path.join(ROOT, 'target', 'default-classes'), ignore_errors=True)
    if os.path.isdir(os.path.join(ROOT, 'target', 'classes')):
        shutil.copytree(os.path.join(ROOT, 'target', 'classes'), os.path.join(ROOT, 'target', 'default-classes'))
    code, log = mvn(True)
    errors = parse(log)
    kotlin_failed = 'kotlin-maven-plugin' in log and code != 0 and any(f.endswith('.kt') for f in errors)
    if kotlin_failed:
        errors.update(javac_alone())
    return code, errors


def narrow(resume=False):
    if resume:
        out = {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}
    else:
        out = set(parse(mvn(True)[1]))
    while True:
        with open(LIST, 'w') as f:
            f.write('# Files kept out of the default build until they compile (build/errors.py --narrow).\n')
            f.write(''.join(p + '\n' for p in sorted(out)))
        code, log = mvn(False)
        found = set(parse(log)) - out
        if code == 0:
            break
        if not found:
            sys.exit('the default build fails, but not in a file that can be left out:\n' + log[-4000:])
        out |= found
        print('%d files kept out' % len(out), flush=True)
    print('%d files kept out; the default build compiles' % len(out))


def main():
    if '--narrow' in sys.argv:
        return narrow('--resume' in sys.argv)
    code, errors = whole()
    if '--files' in sys.argv:
        for path, n in sorted(errors.items()):
            print('%6d  %s' % (n, path))
    else:
        packages = collections.Counter()
        for path, n in errors.items():
            packages[os.path.dirname(path).replace('/', '.')] += n
        for pkg, n in sorted(packages.items()):
            print('%6d  %s' % (n, pkg))
    print('%6d  errors in %d files (total)' % (sum(errors.values()), len(errors)))


if __name__ == '__main__':
    main()
