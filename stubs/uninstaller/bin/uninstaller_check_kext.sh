#!/bin/bash
# Stand-in for the Mac uninstaller's uninstaller_check_kext.sh, which tells whether the file-system kernel
# extension is loaded. Here the "driver" is the driver stand-in (com.bridelin.stubs.fsi.FsiDriver) that xmnt
# starts, with a mount point under the host root BRIDELIN_HOST_ROOT (default /tmp/bridelin-host-<uid>).
# Exit 0 when no driver stand-in of this host root runs, 1 otherwise. No arguments.
set -uo pipefail
. "$(dirname "$(readlink -f "$0")")/driver-processes"
[ -z "$(driver_pids)" ]
