package com.example.module_avatar.model

/** One default avatar: videoUrl is the address of its image. */
data class AvatarEntity(val videoUrl: String = "")
