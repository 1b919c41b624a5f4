// Stand-in for TakePhoto's InvokeListener (com.jph.takephoto), which no registry serves: asked
// for the permission state before each TakePhoto pick runs.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
