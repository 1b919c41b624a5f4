#!/usr/bin/env bash
# The start: bash stubs/host/start.sh [Activity [key=value ...]]
# e.g. bash stubs/host/start.sh user.LoginActivity   or   bash stubs/host/start.sh linked.NoidActivity url=http://x title=T
# With no saved app data (a fresh clone, or after mvn clean) the launcher start runs twice: the install's
# first launch, which ends in the guide, then the launch a returning user sees.
set -e
cd "$(dirname "$0")/../.."
activity="${1:-}"; [ $# -gt 0 ] && shift
extras=$(IFS=,; echo "$*")
mvn -B -q initialize
run() {
  mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.activity="$activity" -Dstart.extras="$extras" \
    | sed -n '/\[host\]\|^===\|^[A-Za-z0-9_-]*: \|Tests run:.*AppStart/p'
}
if [ -z "$activity" ] && [ ! -d target/start-data ]; then
  echo "[host] fresh install: first launch"
  run
  echo "[host] second launch"
fi
run
