package app.launcher

/** How a details screen lays out its sections; the section keeps it for the tiles that read it. */
class ViewOptionsParams
