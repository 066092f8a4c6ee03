package permissions

/** A screen that asks for a runtime permission through a [PermissionRequester]. */
interface PermissionOwner
