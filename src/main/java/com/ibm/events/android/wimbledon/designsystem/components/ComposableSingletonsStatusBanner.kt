/*
 * Builds five private composables that each call StatusBanner with one BannerType variant and
 * fixed sample text; any flag a block leaves out falls back to StatusBanner's default.
 */
package com.ibm.events.android.wimbledon.designsystem.components

import androidx.compose.runtime.Composable

@Composable()
private fun liveBannerContent() {

            // Default banner with both gradientEnabled and superUpset on, plus a tag.
            StatusBanner(
                type = BannerType.Default(
                    title = "LIVE",
                    subtitle = "Centre Court",
                    tag = "POTENTIAL UPSET"
                ),
                gradientEnabled = true,
                superUpset = true
            )
            }

@Composable()
private fun informativeBannerContent() {

            // The only block passing superUpset as false; gradientEnabled stays at its default.
            StatusBanner(
                type = BannerType.Informative(
                    message = "Suspended: Weather conditions"
                ),
                superUpset = false
            )
            }

@Composable()
private fun liveOopBannerContent() {

            // Same flag pair as the Default banner above, so only the BannerType differs.
            StatusBanner(
                type = BannerType.LiveOOP(
                    title = "IN PROGRESS",
                    lastUpdated = "Last updated at 11:11"
                ),
                gradientEnabled = true,
                superUpset = true
            )
            }

@Composable()
private fun transparentBannerContent() {

            // The only block setting showSuperUpsetRibbon; it takes a date line rather than a
            // title.
            StatusBanner(
                type = BannerType.Transparent(
                    dayDate = "Day 1 • Friday 29th June",
                    tag = "POTENTIAL UPSET"
                ),
                superUpset = true,
                showSuperUpsetRibbon = true
            )
            }

@Composable()
private fun matchStatusBannerContent() {

            // Sets superUpset alone, leaving gradientEnabled and the ribbon flag at their
            // defaults.
            StatusBanner(
                type = BannerType.MatchStatus(
                    status = "Completed",
                    tag = "UPSET"
                ),
                superUpset = true
            )
            }
