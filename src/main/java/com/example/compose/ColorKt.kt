/*
 * Holds the fixed colors of two matching themes, one light and one dark, as top-level read-only
 * Compose Color values, plus one extra seed color. Each value is a packed ARGB number whose top
 * byte, FF in every entry here, makes it fully opaque; the two sets mirror each other role for
 * role.
 */
package com.example.compose

import androidx.compose.ui.graphics.Color

/**
 * Light and dark entries with the same role suffix should be changed together, because several
 * values are shared across the two sets; for example, light primary 0xFF526600 is reused as dark
 * inversePrimary.
 */
val md_theme_light_primary = Color(0xFF526600)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFCEF05C)
val md_theme_light_onPrimaryContainer = Color(0xFF171E00)
val md_theme_light_secondary = Color(0xFF7B5800)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFFFDEA5)
val md_theme_light_onSecondaryContainer = Color(0xFF261900)
val md_theme_light_tertiary = Color(0xFF2C6B28)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFAEF4A0)
val md_theme_light_onTertiaryContainer = Color(0xFF002202)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFFFBFF)
val md_theme_light_onBackground = Color(0xFF221B00)
val md_theme_light_surface = Color(0xFFFFFBFF)
val md_theme_light_onSurface = Color(0xFF221B00)
val md_theme_light_surfaceVariant = Color(0xFFE3E4D3)
val md_theme_light_onSurfaceVariant = Color(0xFF46483C)
val md_theme_light_outline = Color(0xFF77786B)
val md_theme_light_inverseOnSurface = Color(0xFFFFF0C0)
val md_theme_light_inverseSurface = Color(0xFF3A3000)
val md_theme_light_inversePrimary = Color(0xFFB3D343)
val md_theme_light_shadow = Color(0xFF000000)
/**
 * surfaceTint repeats primary in both sets (0xFF526600 here, 0xFFB3D343 in dark), so a new primary
 * needs the tint updated too.
 */
val md_theme_light_surfaceTint = Color(0xFF526600)
val md_theme_light_outlineVariant = Color(0xFFC7C8B8)
val md_theme_light_scrim = Color(0xFF000000)

val md_theme_dark_primary = Color(0xFFB3D343)
val md_theme_dark_onPrimary = Color(0xFF293500)
val md_theme_dark_primaryContainer = Color(0xFF3D4D00)
val md_theme_dark_onPrimaryContainer = Color(0xFFCEF05C)
val md_theme_dark_secondary = Color(0xFFF6BE48)
val md_theme_dark_onSecondary = Color(0xFF412D00)
val md_theme_dark_secondaryContainer = Color(0xFF5D4200)
val md_theme_dark_onSecondaryContainer = Color(0xFFFFDEA5)
val md_theme_dark_tertiary = Color(0xFF93D786)
val md_theme_dark_onTertiary = Color(0xFF003A04)
val md_theme_dark_tertiaryContainer = Color(0xFF105211)
val md_theme_dark_onTertiaryContainer = Color(0xFFAEF4A0)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
/**
 * background and surface are identical in both sets, and dark background 0xFF221B00 is also light
 * onBackground and onSurface.
 */
val md_theme_dark_background = Color(0xFF221B00)
val md_theme_dark_onBackground = Color(0xFFFFE264)
val md_theme_dark_surface = Color(0xFF221B00)
val md_theme_dark_onSurface = Color(0xFFFFE264)
val md_theme_dark_surfaceVariant = Color(0xFF46483C)
val md_theme_dark_onSurfaceVariant = Color(0xFFC7C8B8)
val md_theme_dark_outline = Color(0xFF909283)
val md_theme_dark_inverseOnSurface = Color(0xFF221B00)
val md_theme_dark_inverseSurface = Color(0xFFFFE264)
/**
 * Dark inversePrimary reuses light primary, just as light inversePrimary reuses dark primary
 * 0xFFB3D343.
 */
val md_theme_dark_inversePrimary = Color(0xFF526600)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFB3D343)
val md_theme_dark_outlineVariant = Color(0xFF46483C)
val md_theme_dark_scrim = Color(0xFF000000)

/**
 * No entry in either set repeats this value.
 */
val seed = Color(0xFFA9C939)
