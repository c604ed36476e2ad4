package app.launcher

/**
 * What a layered icon renderer draws with: the context its drawables are themed by and the
 * colours each request gets.
 */
class RendererConfig(
    val strokeProvider: StrokeProvider,
    val iconSource: (IconRequest) -> PatternStyle,
)
