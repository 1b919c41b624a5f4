#!/usr/bin/env bash
# The start: bash stubs/host/start.sh [Activity [key=value ...]]
# e.g. bash stubs/host/start.sh user.LoginActivity   or   bash stubs/host/start.sh linked.NoidActivity url=http://x title=T
set -e
cd "$(dirname "$0")/../.."
activity="${1:-}"; [ $# -gt 0 ] && shift
extras=$(IFS=,; echo "$*")
mvn -B -q initialize
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.activity="$activity" -Dstart.extras="$extras" | sed -n '/\[host\]\|^===\|^[A-Za-z0-9_-]*: /p'
